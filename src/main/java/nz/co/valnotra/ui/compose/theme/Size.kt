/*
 * Holds the header height as Compose snapshot state, so composables that read it recompose
 * whenever updateHeaderHeight changes it.
 */
package nz.co.valnotra.ui.compose.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Size(headerHeight: Dp = 0.dp) {
    var headerHeight: Dp by mutableStateOf(headerHeight)
        internal set // restrict external writes

    fun updateHeaderHeight(height: Dp) {
        headerHeight = height
    }
}

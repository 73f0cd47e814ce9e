/*
 * Produces a new mutable Boolean state on each call, always starting as false.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ExpandedStateFactory : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}

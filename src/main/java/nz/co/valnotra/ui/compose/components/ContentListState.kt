/*
 * Holds a list's loading flag, empty flag and items as Compose state; isEmpty is set on its own
 * and is not derived from content.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ContentListState<T>(
    isLoading: Boolean = false,
    isEmpty: Boolean = false,
    content: List<T> = emptyList(),
) {
    var isLoading by mutableStateOf(isLoading)
    var isEmpty by mutableStateOf(isEmpty)
    var content by mutableStateOf(content)
}

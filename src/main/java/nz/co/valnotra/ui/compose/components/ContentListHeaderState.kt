/*
 * Holds a list header's title, search query and search-mode flag as separate Compose mutable
 * states, each seeded from its initial constructor value, which stays fixed while the states
 * change.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res

class ContentListHeaderState(
    val initialTitle: TextResource = "".res(),
    val initialQuery: String = "",
    val initialIsSearchMode: Boolean = false,
) {
    var titleState: MutableState<TextResource> = mutableStateOf(initialTitle)
    var queryState: MutableState<String> = mutableStateOf(initialQuery)
    var isSearchModeState: MutableState<Boolean> = mutableStateOf(initialIsSearchMode)
}

/*
 * Shows an ActivitySection with default data and click handlers that do nothing.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

val activitySectionComposable: @Composable () -> Unit = {
    ActivitySection(
        state = remember {
            // remember keeps one state object across recompositions instead of building new
            // default data each time.
            mutableStateOf(ActivitySectionData())
        },
        onSectionClick = {},
        onAddPersonalActivityClick = {},
    )
}

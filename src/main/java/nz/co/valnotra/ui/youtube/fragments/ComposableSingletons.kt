/*
 * Holds composable box content that shows the shared empty-state view with the YouTube empty
 * illustration.
 */
package nz.co.valnotra.ui.youtube.fragments

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.NothingFoundView

internal val lambda1: @Composable BoxScope.() -> Unit = {
    NothingFoundView(R.drawable.ic_youtube_empty_view)
}

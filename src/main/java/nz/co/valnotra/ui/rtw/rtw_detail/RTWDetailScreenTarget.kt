package nz.co.valnotra.ui.rtw.rtw_detail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AnimatedContentScope.RTWDetailScreenTarget(
    visible: Boolean,
    state: RTWDetailStateUI,
    uiListener: RtwDetailScreenUiListener
) {
    // Content is composed only when visible is true. Otherwise an empty box holds the full size.
    if (visible)
        RTWDetailContent(state, uiListener)
    else
        Box(Modifier.fillMaxSize())
}

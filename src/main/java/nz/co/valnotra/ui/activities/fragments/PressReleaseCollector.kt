package nz.co.valnotra.ui.activities.fragments

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

// Invokes onClick each time a press on the source is released.
internal suspend fun collectPressReleases(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) = interactionSource.interactions.collect { interaction ->
    when (interaction) {
        is PressInteraction.Release -> onClick()
    }
}

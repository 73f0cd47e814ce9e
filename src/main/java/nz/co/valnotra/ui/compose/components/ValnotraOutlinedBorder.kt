/*
 * Draws the outline through TextFieldDefaults.BorderBox with every state colour set to
 * transparent. The box keeps its shape and takes part in layout, but no outline is visible.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Transparent border for the outlined decoration box of [ValnotraTextFieldWithHint]
 */
internal class ValnotraOutlinedBorder(
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val shape: Shape,
) {
    @Composable
    operator fun invoke() {
        // Only the four border colours are overridden. The enabled and error flags still choose
        // among them, and each of those choices is transparent.
        TextFieldDefaults.BorderBox(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
                errorBorderColor = Color.Transparent,
            ),
            shape = shape
        )
    }
}

/*
 * Picks one of two hint styles from focus and current text. Both are coloured with the material
 * label colour for the given enabled, error and interaction state.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.em
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * Label (hint) of [ValnotraTextFieldWithHint]: the full hint while empty and unfocused,
 * otherwise the collapsed hint in upper case
 */
internal class ValnotraHintLabel(
    private val isFocused: State<Boolean>,
    private val value: String,
    private val collapsedHint: String?,
    private val hint: String,
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
) {

    @Composable
    operator fun invoke() {
        // Reading isFocused.value here makes this composable recompose when focus changes. For
        // example, empty text without focus shows the hint in semibold 18, and typing one
        // character switches to the collapsed form.
        if (isFocused.value || value.isNotEmpty()) {
            // Uses hint when collapsedHint is null, then upper-cases the text and shows it in bold
            // 10 with 0.1 em letter spacing.
            Text(
                text = (collapsedHint ?: hint).uppercase(),
                color = Color(
                    colors.labelColor(
                        enabled = enabled,
                        error = isError,
                        interactionSource = interactionSource
                    ).value.value
                ),
                style = textStyles.bold10.copy(letterSpacing = 0.1.em),
            )
        } else {
            Text(
                text = hint,
                color = Color(
                    colors.labelColor(
                        enabled = enabled,
                        error = isError,
                        interactionSource = interactionSource
                    ).value.value
                ),
                style = textStyles.semibold18,
            )
        }
    }
}

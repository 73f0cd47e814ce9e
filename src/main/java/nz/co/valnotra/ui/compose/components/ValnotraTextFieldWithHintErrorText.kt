/*
 * Renders the hint field's validation message in the supplied error colour. It takes an
 * AnimatedVisibilityScope so it can be called from animated visibility content.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * SEMIBOLD 12 error message text for [ValnotraTextFieldWithHint] validation errors
 */
internal class ValnotraTextFieldWithHintErrorText(
    private val errorMessage: String?,
    private val errorColor: Color
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        // When errorMessage is null, the Text still renders with empty content.
        Text(
            text = errorMessage ?: "",
            color = errorColor,
            style = textStyles.semibold12
        )
    }

}

/*
 * Renders a text field's validation message in the given error colour. It is invoked with an
 * AnimatedVisibilityScope, so it is called from animated visibility content.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * SEMIBOLD 12 error message text for [ValnotraTextField] validation errors
 */
internal class ValnotraTextFieldErrorText(
    private val errorMessage: String?,
    private val errorColor: Color,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        // A null message still renders, as empty text.
        Text(
            text = errorMessage ?: "",
            color = errorColor,
            style = textStyles.semibold12
        )
    }

}

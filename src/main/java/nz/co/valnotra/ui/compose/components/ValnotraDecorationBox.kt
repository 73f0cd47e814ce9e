/*
 * Builds the outlined frame around a text field by passing the stored constructor values to
 * TextFieldDefaults.OutlinedTextFieldDecorationBox. The same value, enabled, isError and
 * interactionSource go to ValnotraHintLabel for the label slot and to ValnotraOutlinedBorder for
 * the border slot. Because of this, the field, label and border all follow one focus and error
 * state. All state is fixed when the object is built, and nothing is drawn until it is invoked
 * with the inner text field.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Outlined decoration box for [ValnotraTextFieldWithHint]
 */
internal class ValnotraDecorationBox(
    private val value: String,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val colors: TextFieldColors,
    private val decorationBoxContentPaddingValues: PaddingValues,
    private val isFocused: State<Boolean>,
    private val collapsedHint: String?,
    private val hint: String,
    private val shape: Shape,
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // The label and border lambdas build new helper objects and call them straight away. Each
        // recomposition of those slots therefore reads the current value and the current isFocused
        // state.
        TextFieldDefaults.OutlinedTextFieldDecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = {
                ValnotraHintLabel(
                    isFocused = isFocused,
                    value = value,
                    collapsedHint = collapsedHint,
                    hint = hint,
                    colors = colors,
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource
                )()
            },
            colors = colors,
            contentPadding = decorationBoxContentPaddingValues,
            border = {
                ValnotraOutlinedBorder(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    shape = shape
                )()
            }
        )

    }

}

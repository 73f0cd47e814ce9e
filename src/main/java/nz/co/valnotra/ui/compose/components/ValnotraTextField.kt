/*
 * Builds the app's text inputs and select-style fields on top of Compose's BasicTextField and the
 * Material TextFieldDefaults helpers. Each editable field resolves one text colour, merges it into
 * its text style, and sets LocalContentColor to the error colour while isError is true. One
 * MutableInteractionSource is passed to both the input and the colour lookups, so focus and press
 * state drive the label, underline and cursor colours. The underline comes either from
 * TextFieldDefaults.indicatorLine on the input or from a Divider drawn under a whole row. The
 * TextFieldState overload reads its state holders and forwards them to the value-based
 * ValnotraTextFieldWithHint.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import nz.co.valnotra.ui.compose.entity.TextFieldState
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.colorGreyQuarter
import nz.co.valnotra.ui.compose.theme.colorXRedBright
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.string

/**
 * A filled Material-style field with a transparent background by default, a quarter-grey underline
 * in every non-error state and an optional label inside the decoration box. Parameters are
 * evaluated in order, so the maxLines default follows the singleLine the caller passes: singleLine
 * = true gives 1, otherwise Int.MAX_VALUE. The default interactionSource is remembered at the call
 * site, so focus state survives recomposition. The default colours are built once per call from
 * TextFieldDefaults.textFieldColors and affect the underline, cursor, icons and background
 * together.
 */
@Composable
fun ValnotraTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = textStyles.semibold18,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    errorColor: Color = colorXRedBright,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        errorCursorColor = colorXRedBright,
        focusedIndicatorColor = colorGreyQuarter,
        unfocusedIndicatorColor = colorGreyQuarter,
        disabledIndicatorColor = colorGreyQuarter,
        errorIndicatorColor = colorXRedBright,
        errorLeadingIconColor = colorXRedBright,
        errorTrailingIconColor = colorXRedBright,
    ),
    minHeight: Dp = 0.dp,
    decorationBoxContentPaddingValues: PaddingValues = PaddingValues(0.dp, 8.dp)
) {
    // takeOrElse runs the lambda only when textStyle.color is unspecified, so an explicit colour
    // in the style wins even in error. For example, a style coloured black with isError = true
    // keeps black text, while the cursor and underline still switch to their error colours.
    val textColor =
        textStyle.color.takeOrElse {
            // With no colour in the style, error takes precedence over the enabled or disabled
            // text colour from colors.
            if (isError) {
                errorColor
            } else {
                // Reading .value of the State returned by textColor subscribes this composable, so
                // a change in enabled re-resolves the colour.
                colors.textColor(enabled).value
            }
        }
    // Merging a style that holds only a colour keeps every other property of textStyle, such as
    // the font size and weight, and swaps in the resolved colour.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // Children that read LocalContentColor, such as icons left at their default tint, take
    // errorColor while isError is true; otherwise the enclosing value passes through unchanged.
    CompositionLocalProvider(
        LocalContentColor provides if (isError) errorColor else LocalContentColor.current
    ) {
        // The caller's modifier goes on the outer Column, so it sizes the input and the error line
        // together rather than the input alone.
        Column(modifier = modifier) {
            // value and onValueChange pass straight through, so the field is fully controlled:
            // typed text appears only after the caller feeds the new value back in.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = with(TextFieldDefaults) {
                    // with(TextFieldDefaults) brings indicatorLine into scope as a Modifier
                    // extension. The chain runs in order: optional label semantics and padding,
                    // full width, shaped background, minimum size, then the underline.
                    Modifier
                        .then(
                            if (label != null) {
                                // Only when a label is present: the label and the input merge into
                                // one accessibility node, and 8dp of top padding is added above
                                // the field.
                                Modifier.semantics(
                                    mergeDescendants = true,
                                    properties = {}
                                ).padding(
                                    top = 8.dp
                                )
                            } else {
                                // Without a label neither semantics nor padding is added.
                                Modifier
                            }
                        )
                        .fillMaxWidth()
                        .background(colors.backgroundColor(enabled).value, shape)
                        .defaultMinSize(
                            minWidth = TextFieldDefaults.MinWidth,
                            minHeight = minHeight
                        )
                        .indicatorLine(enabled, isError, interactionSource, colors)
                },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = mergedTextStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(colors.cursorColor(isError).value),
                decorationBox = @Composable { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = value,
                        enabled = enabled,
                        singleLine = singleLine,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        isError = isError,
                        label = label,
                        placeholder = placeholder,
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                        colors = colors,
                        contentPadding = decorationBoxContentPaddingValues,
                        shape = shape,
                        innerTextField = innerTextField
                    )
                }
            )
            // Both conditions must hold. isError alone recolours the field but shows no message,
            // and a message with isError false stays hidden. Toggling either one animates the line
            // in or out instead of letting it jump.
            AnimatedVisibility(visible = isError && errorMessage != null) {
                ValnotraTextFieldErrorText(
                    errorMessage = errorMessage,
                    errorColor = errorColor
                )(this)
            }
        }
    }
}

/**
 * Lays out the leading icon, the input and the trailing icon in one Row, with the hint handled by
 * ValnotraDecorationBox. Because the icons sit outside the decoration box, the Divider under the
 * Row spans them as well. The default colours use half grey for the underline and grey for labels,
 * with error red for both. collapsedHint defaults to null and is forwarded unchanged. The colour,
 * content-colour and error-line rules match ValnotraTextField.
 */
@Composable
fun ValnotraTextFieldWithHint(
    hint: String,
    value: String,
    onValueChange: (String) -> Unit,
    collapsedHint: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = textStyles.semibold18,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    errorColor: Color = colorXRedBright,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        errorCursorColor = colorXRedBright,
        focusedIndicatorColor = colorGreyHalf,
        unfocusedIndicatorColor = colorGreyHalf,
        disabledIndicatorColor = colorGreyHalf,
        errorIndicatorColor = colorXRedBright,
        focusedLabelColor = colorGrey,
        unfocusedLabelColor = colorGrey,
        disabledLabelColor = colorGrey,
        errorLabelColor = colorXRedBright,
    ),
    minHeight: Dp = 0.dp,
    decorationBoxContentPaddingValues: PaddingValues = PaddingValues(top = 8.dp, bottom = 4.dp),
) {
    // An explicit colour in textStyle wins over both the error colour and the colours' enabled or
    // disabled text colour.
    val textColor =
        textStyle.color.takeOrElse {
            // Error is checked before the enabled state, so a disabled field in error still uses
            // errorColor.
            if (isError) {
                errorColor
            } else {
                // The enabled or disabled text colour from colors, read as State so a change of
                // enabled recolours the text.
                colors.textColor(enabled).value
            }
        }
    // Only the colour is replaced; the font and size of textStyle are kept.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // collectIsFocusedAsState yields a State<Boolean> that follows the Focus and Unfocus
    // interactions sent through interactionSource. The State object itself, not its current value,
    // is passed to the decoration box.
    val isFocused = interactionSource.collectIsFocusedAsState()

    // While isError is true, LocalContentColor becomes errorColor for the icons and the error line
    // below.
    CompositionLocalProvider(
        LocalContentColor provides if (isError) errorColor else LocalContentColor.current
    ) {
        // The caller's modifier wraps the row, the Divider and the error line together.
        Column(modifier = modifier) {
            // Row with default top alignment; only the trailing icon opts into baseline alignment.
            Row() {
                // The leading icon sits in the Row before the input with no wrapper or padding, so
                // its own size sets the gap.
                leadingIcon?.invoke()

                // weight(1f) gives the input all the width left after the icons are measured. Its
                // semantics merge descendants with ValnotraTextFieldWithHintSemantics as
                // properties, and 6dp of top padding precedes the shaped background.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .semantics(
                            mergeDescendants = true,
                            properties = ValnotraTextFieldWithHintSemantics
                        )
                        .padding(
                            top = 6.dp
                        )
                        .weight(1f)
                        .background(colors.backgroundColor(enabled).value, shape)
                        .defaultMinSize(
                            minWidth = TextFieldDefaults.MinWidth,
                            minHeight = minHeight
                        ),
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = mergedTextStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(colors.cursorColor(isError).value),
                    decorationBox = @Composable { innerTextField ->
                        ValnotraDecorationBox(
                            value = value,
                            enabled = enabled,
                            singleLine = singleLine,
                            visualTransformation = visualTransformation,
                            interactionSource = interactionSource,
                            isError = isError,
                            colors = colors,
                            decorationBoxContentPaddingValues = decorationBoxContentPaddingValues,
                            collapsedHint = collapsedHint,
                            isFocused = isFocused,
                            hint = hint,
                            shape = shape
                        )(innerTextField)
                    }
                )

                // With no trailing icon, no Box is added, so the input's weight takes the full
                // remaining width.
                if (trailingIcon != null) {
                    // A Box carries the alignByBaseline modifier, because the icon lambda takes no
                    // Modifier of its own.
                    Box(Modifier.alignByBaseline()) {
                        // The icon is drawn inside the Box, so the Box's baseline alignment
                        // positions it.
                        trailingIcon()
                    }
                }
            }
            // The underline is a separate Divider below the whole Row, so it runs under the icons
            // too, unlike the indicatorLine modifier used by ValnotraTextField.
            Divider(
                color = colors.indicatorColor(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                ).value,
            )

            // Shown only when isError is true and errorMessage is non-null; toggling either
            // animates the line in or out.
            AnimatedVisibility(visible = isError && errorMessage != null) {
                ValnotraTextFieldWithHintErrorText(
                    errorMessage = errorMessage,
                    errorColor = errorColor
                )(this)
            }
        }
    }
}

/**
 * State-driven overload. It reads text, enabled, error and error message from TextFieldState and
 * has no collapsedHint parameter, so the delegate always gets its null default. onValueChange
 * stays separate, so the caller decides how typed text updates the state.
 */
@Composable
fun ValnotraTextFieldWithHint(
    state: TextFieldState,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = textStyles.semibold18,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    errorColor: Color = colorXRedBright,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        errorCursorColor = colorXRedBright,
        focusedIndicatorColor = colorGreyHalf,
        unfocusedIndicatorColor = colorGreyHalf,
        disabledIndicatorColor = colorGreyHalf,
        errorIndicatorColor = colorXRedBright,
        focusedLabelColor = colorGrey,
        unfocusedLabelColor = colorGrey,
        disabledLabelColor = colorGrey,
        errorLabelColor = colorXRedBright,
    ),
    minHeight: Dp = 0.dp,
    decorationBoxContentPaddingValues: PaddingValues = PaddingValues(top = 8.dp, bottom = 4.dp),
) {
    // Each .value read here subscribes this composable, so changes to the text, enabled, error or
    // message state recompose the field. isReadOnly is read as a plain value. A null hint becomes
    // an empty string, and a null error message stays null, so no error line shows.
    ValnotraTextFieldWithHint(
        hint = state.hint?.string() ?: "",
        value = state.text.value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = state.isEnabled.value,
        readOnly = state.isReadOnly,
        isError = state.isError.value,
        errorMessage = state.errorMessage.value?.string(),
        textStyle = textStyle,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        errorColor = errorColor,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
        minHeight = minHeight,
        decorationBoxContentPaddingValues = decorationBoxContentPaddingValues,
    )
}

/**
 * Draws an uppercase caption above the field, outside the decoration box, so it never floats into
 * the input. The default colours come from outlinedTextFieldColors with transparent borders. They
 * set the label, cursor and icon colours, but the underline uses its own textFieldColors built
 * further down. Unlike the fields above, the error text appears without animation.
 */
@Composable
fun ValnotraLabeledTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = textStyles.semibold18,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    errorColor: Color = colorXRedBright,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        errorCursorColor = colorXRedBright,
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        errorBorderColor = colorXRedBright,
        errorLeadingIconColor = colorXRedBright,
        errorTrailingIconColor = colorXRedBright,
        focusedLabelColor = colorGreyHalf,
        unfocusedLabelColor = colorGreyHalf,
        disabledLabelColor = colorGreyHalf,
        errorLabelColor = colorXRedBright,
    ),
    minHeight: Dp = 0.dp,
    decorationBoxContentPaddingValues: PaddingValues = PaddingValues(top = 4.dp, bottom = 6.dp),
) {
    // The content colour is provided before the text colour is resolved, so everything in this
    // Column, caption included, sits under the error colour while isError is true.
    CompositionLocalProvider(
        LocalContentColor provides if (isError) errorColor else LocalContentColor.current
    ) {
        // As in the other fields, an explicit colour in textStyle overrides both error and enabled
        // colours.
        val textColor =
            textStyle.color.takeOrElse {
                // Error takes precedence over the enabled or disabled text colour.
                if (isError) {
                    // Without an explicit style colour, errorColor replaces the colours' text
                    // colour in error.
                    errorColor
                } else {
                    // The enabled or disabled text colour from colors applies when not in error.
                    colors.textColor(enabled).value
                }
            }
        // Keeps every property of textStyle except its colour.
        val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

        // The caller's modifier wraps the caption, the input and the error text together.
        Column(modifier = modifier) {
            // The caption colour comes from labelColor with the shared interactionSource. With the
            // defaults it is half grey whether focused, unfocused or disabled, and error red when
            // isError is true. It is uppercased, with 0.1em letter spacing at bold 10.
            Text(
                text = label.uppercase(),
                color = colors.labelColor(enabled, isError, interactionSource).value,
                style = textStyles.bold10.copy(letterSpacing = 0.1.em),
            )
            // No label is passed to the decoration box; the caption above is the only label.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = with(TextFieldDefaults) {
                    // The background gets no shape here, unlike ValnotraTextField. The underline
                    // colours are built on the spot: quarter grey in every non-error state and
                    // errorColor in error. So the underline follows the errorColor parameter,
                    // while the cursor follows colors.
                    Modifier
                        .fillMaxWidth()
                        .background(colors.backgroundColor(enabled).value)
                        .defaultMinSize(
                            minWidth = TextFieldDefaults.MinWidth,
                            minHeight = minHeight
                        )
                        .indicatorLine(
                            enabled,
                            isError,
                            interactionSource,
                            TextFieldDefaults.textFieldColors(
                                focusedIndicatorColor = colorGreyQuarter,
                                unfocusedIndicatorColor = colorGreyQuarter,
                                disabledIndicatorColor = colorGreyQuarter,
                                errorIndicatorColor = errorColor
                            )
                        )
                },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = mergedTextStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(colors.cursorColor(isError).value),
                decorationBox = @Composable { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = value,
                        enabled = enabled,
                        singleLine = singleLine,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        isError = isError,
                        placeholder = placeholder,
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                        colors = colors,
                        contentPadding = decorationBoxContentPaddingValues,
                        innerTextField = innerTextField
                    )
                }
            )
            // Appears and disappears at once, with no animation, when both isError and a message
            // are present.
            if (isError && errorMessage != null) {
                // Rendered at semibold 12 directly under the underline.
                Text(
                    text = errorMessage,
                    style = textStyles.semibold12,
                )
            }
        }
    }
}

/**
 * A labelled field that looks like a text input but cannot be edited; a tap calls onClick instead.
 * Of colors, only the label colour is read. The underline uses its own quarter-grey and errorColor
 * set, and the input always draws a white background.
 */
@Composable
fun ValnotraLabeledTextFieldPicker(
    modifier: Modifier = Modifier,
    label: String,
    text: String,
    onClick: () -> Unit,
    icon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
    errorColor: Color = colorXRedBright,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        errorCursorColor = colorXRedBright,
        focusedIndicatorColor = colorGreyQuarter,
        unfocusedIndicatorColor = colorGreyQuarter,
        disabledIndicatorColor = colorGreyQuarter,
        errorIndicatorColor = colorXRedBright,
        errorLeadingIconColor = colorXRedBright,
        errorTrailingIconColor = colorXRedBright,
        focusedLabelColor = colorGreyHalf,
        unfocusedLabelColor = colorGreyHalf,
        disabledLabelColor = colorGreyHalf,
        errorLabelColor = colorXRedBright,
    ),
) {
    // One source is shared by the label colour, the indicator line and the text field, so a press
    // on the field drives both the click and the focus-dependent colours.
    val interactionSource = remember { MutableInteractionSource() }

    // In error the caption and the icon passed to the decoration can take errorColor through
    // LocalContentColor.
    CompositionLocalProvider(
        LocalContentColor provides if (isError) errorColor else LocalContentColor.current
    ) {
        // indication = null keeps the whole block free of a ripple; the clickable has its own
        // source, so its presses do not reach the collector below.
        Column(modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = { onClick() }
            )
        ) {
            // The label colour reads the same interactionSource as the field, so a press on the
            // field can change it.
            Text(
                text = label.uppercase(),
                color = colors.labelColor(
                    enabled = enabled,
                    error = isError,
                    interactionSource = interactionSource,
                ).value,
                style = textStyles.bold10.copy(letterSpacing = 0.1.em),
            )

            // Presses on the read-only field are forwarded to onClick
            LaunchedEffect(interactionSource) {
                // Tracks whether the current press should count as a click. Press sets it true,
                // and Release calls onClick when it is true, then sets it true again. Cancel, sent
                // when a press ends without a release, sets it false. Press then Release gives one
                // onClick; Press then Cancel gives none.
                var shouldClick = true
                // collect suspends for as long as the effect lives. The effect is keyed on a
                // remembered source, so it restarts only if the composable leaves and re-enters
                // the composition.
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> {
                            // Each new press starts out counted as a click.
                            shouldClick = true
                        }

                        is PressInteraction.Release -> {
                            // Only a press that was not cancelled reaches onClick.
                            if (shouldClick) {
                                // onClick runs from the coroutine started by LaunchedEffect.
                                onClick()
                            }
                            // Resets the flag after every release, whether or not it fired.
                            shouldClick = true
                        }

                        is PressInteraction.Cancel -> {
                            // A cancelled press must not lead to a click.
                            shouldClick = false
                        }
                    }
                }
            }

            // readOnly = true and an empty onValueChange mean typing never changes the text. What
            // shows changes only when the caller passes a new text. The field shares
            // interactionSource, so its presses reach the collector above.
            BasicTextField(
                value = text,
                onValueChange = {},
                modifier = with(TextFieldDefaults) {
                    // No shape is given to the white background, and it is applied before
                    // fillMaxWidth.
                    Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .indicatorLine(
                            enabled = enabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = TextFieldDefaults.textFieldColors(
                                focusedIndicatorColor = colorGreyQuarter,
                                unfocusedIndicatorColor = colorGreyQuarter,
                                disabledIndicatorColor = colorGreyQuarter,
                                errorIndicatorColor = errorColor
                            )
                        )
                },
                enabled = enabled,
                readOnly = true,
                textStyle = textStyles.semibold18,
                singleLine = false,
                interactionSource = interactionSource,
                decorationBox = @Composable { innerTextField ->
                    valnotraLabeledTextFieldPickerDecoration(
                        icon = icon,
                        innerTextField = innerTextField
                    )
                }
            )
            // Shown without animation, and only with both isError and a non-null message.
            if (isError && errorMessage != null) {
                // Semibold 12, directly under the field's underline.
                Text(
                    text = errorMessage,
                    style = textStyles.semibold12,
                )
            }
        }
    }
}

/**
 * A select-style field with no text input: a caption, the value or a placeholder with a trailing
 * icon, and a Divider. While value is empty, the label text fills the row as a placeholder and the
 * caption is hidden. isError is fixed to false for every colour lookup, so error colours never
 * appear. interactionSource is not attached to any element here, so its focus-dependent colours
 * change only if the caller emits interactions into it.
 */
@Composable
fun ValnotraLabeledSelectField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    enabled: Boolean = true,
    textPaddingValues: PaddingValues = PaddingValues(top = 2.dp, bottom = 4.dp),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = colorBlack,
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = colorGreyHalf,
        unfocusedIndicatorColor = colorGreyHalf,
        disabledIndicatorColor = colorGreyHalf,
        errorIndicatorColor = colorXRedBright,
        focusedLabelColor = colorGrey,
        unfocusedLabelColor = colorGrey,
        disabledLabelColor = colorGrey,
        errorLabelColor = colorXRedBright,
    ),
    trailingIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowDropDown, null) },
    onClick: () -> Unit,
) {
    // animateContentSize animates height changes, for example when the value text wraps onto more
    // lines.
    Column(
        modifier = modifier
            .clickableWithoutRipple { onClick() }
            .animateContentSize()
    ) {
        // Alpha 0 hides the caption but keeps its measured space, so the layout height does not
        // jump when value goes from empty to filled.
        androidx.compose.material.Text(
            text = label.uppercase(),
            modifier = Modifier.alpha(if (value.isNotEmpty()) 1f else 0f),
            color = colors.labelColor(
                enabled = enabled,
                error = false,
                interactionSource = interactionSource,
            ).value,
            style = textStyles.bold10.copy(letterSpacing = 0.1.em),
        )
        // Text area and trailing icon share one row; the weighted text takes the width the icon
        // leaves.
        Row {
            // Any non-empty string, even one made only of spaces, counts as a value and hides the
            // placeholder.
            if (value.isNotEmpty()) {
                // The value uses the colours' text colour, black by default, with the same padding
                // as the placeholder so switching between them keeps the text in place.
                Text(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(textPaddingValues),
                    text = value,
                    style = textStyles.semibold18,
                    color = colors.textColor(enabled).value
                )
            } else {
                // Placeholder branch: the label itself, not uppercased, in the label colour with
                // the same text padding as the value.
                androidx.compose.material.Text(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(textPaddingValues),
                    text = label,
                    style = textStyles.semibold18,
                    color = colors.labelColor(
                        enabled = enabled,
                        error = false,
                        interactionSource = interactionSource,
                    ).value
                )
            }
            // The default icon is ArrowDropDown with a null content description, so accessibility
            // services skip it as decorative.
            trailingIcon()
        }
        // Underline drawn as a Divider below the whole row, so it runs under the icon too. Its
        // colour comes from indicatorColor with isError fixed to false.
        Divider(
            color = colors.indicatorColor(
                enabled = enabled,
                isError = false,
                interactionSource = interactionSource,
            ).value,
        )
    }
}

/**
 * The picker's read-only text, with its optional icon at the end.
 */
@Composable
private fun valnotraLabeledTextFieldPickerDecoration(
    icon: @Composable (() -> Unit)?,
    innerTextField: @Composable () -> Unit,
) {
    // Top 2dp and bottom 4dp padding, the same values as the default text padding of
    // ValnotraLabeledSelectField.
    Row(
        modifier = Modifier.padding(top = 2.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted Box takes all width the icon does not use, pushing the icon to the end.
        Box(modifier = Modifier.weight(1f)) {
            // The inner text field from BasicTextField must be called exactly once inside the
            // decoration; it draws the text itself.
            innerTextField()
        }
        // With no icon, the text takes the full row width.
        icon?.invoke()
    }
}

/**
 * A private IDE preview of ValnotraTextField with a label and a larger text style.
 */
@Preview
@Composable
private fun Preview() {
    // Wrapped in ValnotraTheme so that the MaterialTheme defaults read by the field resolve inside
    // the app theme.
    ValnotraTheme {
        // Shows a filled value with its label, so the label's position with text present can be
        // checked.
        ValnotraTextField(
            value = "Sample",
            onValueChange = {},
            textStyle = textStyles.semibold24,
            label = { Text("Poppins Normal") },
        )
    }
}

/**
 * A single-line [ValnotraTextField] whose placeholder is a plain text, shown while the value is
 * empty.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) = ValnotraTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    placeholder = { Text(text = placeholder, style = textStyles.semibold18, color = colorGrey) },
    keyboardOptions = keyboardOptions,
    singleLine = true,
)

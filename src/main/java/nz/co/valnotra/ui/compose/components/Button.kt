/*
 * Provides the app's themed buttons. The main Button picks a height, shape, border, elevation,
 * padding and colours from ValnotraTheme.colors according to ButtonType. It then wraps each label
 * in ButtonInnerLoading, which cross-fades the label and a loading indicator over 100 ms. The
 * ButtonState overload reads text, enabled and loading from the state object and forwards them to
 * the main Button. The back, close and drawable icon buttons share the private IconButton, a
 * clickable Box with an unbounded ripple sized to its touch area.
 */
package nz.co.valnotra.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.entity.ButtonState
import nz.co.valnotra.ui.compose.screens.PreviewScreen
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorTransparent
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.string

/**
 * Each branch below passes enabled && !loading to the Material Button, so a loading button cannot
 * be clicked and takes its disabled colours, even when the caller passed enabled = true.
 */
@Composable
fun Button(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    type: ButtonType = ButtonType.PRIMARY,
    colors: ButtonColors? = null,
    leadingIcon: @Composable () -> Unit = {},
    onClick: () -> Unit
) {
    // Only SECONDARY uses the colors argument, and only BACK ignores label, loading and
    // leadingIcon, because it delegates to ButtonBack.
    when (type) {
        ButtonType.PRIMARY -> {
            // The shadow's skip flag follows enabled alone, so a loading but enabled PRIMARY
            // button still passes skip = false while its click is disabled.
            Button(
                onClick = onClick,
                enabled = enabled && !loading,
                modifier = modifier
                    .height(60.dp)
                    .drawBottomShadow(skip = !enabled),
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ValnotraTheme.colors.primaryButtonColors.backgroundColor,
                    contentColor = ValnotraTheme.colors.primaryButtonColors.contentColor,
                    disabledBackgroundColor = ValnotraTheme.colors.primaryButtonColors.disabledBackgroundColor,
                    disabledContentColor = ValnotraTheme.colors.primaryButtonColors.disabledContentColor
                )
            ) {
                // The label stays composed inside ButtonInnerLoading even while loading, so the
                // button keeps the label's width when the indicator replaces it.
                ButtonInnerLoading(
                    loading = loading,
                    color = ValnotraTheme.colors.primaryButtonColors.loadingColor,
                ) {
                    primaryButtonContent(label = label)
                }
            }
        }

        // This is an outlined variant with a transparent background and a 2 dp border in the
        // primary background colour. The border colour does not change when disabled; only the
        // content colour switches.
        ButtonType.PRIMARY_ALT -> {
            Button(
                onClick = onClick,
                enabled = enabled && !loading,
                modifier = modifier
                    .height(48.dp),
                shape = MaterialTheme.shapes.medium,
                border = BorderStroke(2.dp, ValnotraTheme.colors.primaryButtonColors.backgroundColor),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorTransparent,
                    contentColor = ValnotraTheme.colors.primaryButtonColors.backgroundColor,
                    disabledBackgroundColor = colorTransparent,
                    disabledContentColor = ValnotraTheme.colors.primaryButtonColors.disabledBackgroundColor
                )
            ) {
                ButtonInnerLoading(
                    loading = loading,
                    color = ValnotraTheme.colors.primaryButtonColors.loadingColor,
                ) {
                    primaryAltButtonContent(
                        leadingIcon = leadingIcon,
                        label = label
                    )
                }
            }
        }

        // elevation = null removes the Material shadow, and a caller-supplied colors replaces the
        // whole theme colour set for this type.
        ButtonType.SECONDARY -> {
            Button(
                onClick = onClick,
                enabled = enabled && !loading,
                modifier = modifier
                    .height(32.dp),
                elevation = null,
                shape = MaterialTheme.shapes.small,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                colors = colors ?: ButtonDefaults.buttonColors(
                    backgroundColor = ValnotraTheme.colors.secondaryButtonColors.backgroundColor,
                    contentColor = ValnotraTheme.colors.secondaryButtonColors.contentColor,
                    disabledBackgroundColor = ValnotraTheme.colors.secondaryButtonColors.disabledBackgroundColor,
                    disabledContentColor = ValnotraTheme.colors.secondaryButtonColors.disabledContentColor
                )
            ) {
                ButtonInnerLoading(
                    loading = loading,
                    color = ValnotraTheme.colors.secondaryButtonColors.loadingColor,
                ) {
                    secondaryButtonContent(
                        leadingIcon = leadingIcon,
                        label = label
                    )
                }
            }
        }

        // PaddingValues(horizontal = 0.dp) also leaves vertical at its 0 dp default, so the label
        // sits with no inner padding. No shape is passed, so the Material default shape applies.
        ButtonType.TEXT -> {
            Button(
                onClick = onClick,
                enabled = enabled && !loading,
                modifier = modifier
                    .height(38.dp),
                elevation = null,
                contentPadding = PaddingValues(horizontal = 0.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ValnotraTheme.colors.textButtonColors.backgroundColor,
                    contentColor = ValnotraTheme.colors.textButtonColors.contentColor,
                    disabledBackgroundColor = ValnotraTheme.colors.textButtonColors.disabledBackgroundColor,
                    disabledContentColor = ValnotraTheme.colors.textButtonColors.disabledContentColor
                )
            ) {
                ButtonInnerLoading(
                    loading = loading,
                    color = ValnotraTheme.colors.textButtonColors.loadingColor,
                ) {
                    buttonLabelContent(label = label)
                }
            }
        }

        // The modifier goes to ButtonBack, which applies it to the icon rather than the touch
        // area.
        ButtonType.BACK -> ButtonBack(modifier = modifier, onClick = onClick)
    }
}

/**
 * Label of a PRIMARY button: upper-cased, letter-spaced, in the button's content colour.
 */
@Composable
private fun primaryButtonContent(label: String) {
    // Locale.ROOT keeps upper-casing independent of the device locale, so "sign in" always becomes
    // "SIGN IN".
    Text(
        text = label.uppercase(Locale.ROOT),
        style = textStyles.header1,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}

/**
 * Label of a PRIMARY_ALT button after its leading icon.
 */
@Composable
private fun primaryAltButtonContent(leadingIcon: @Composable () -> Unit, label: String) {
    // spacedBy adds its 8 dp only between emitted children. With the default empty leadingIcon
    // only the Text is placed, so no leading gap appears.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        leadingIcon()
        Text(
            text = label.uppercase(Locale.ROOT),
            style = textStyles.header1Dense,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Label of a SECONDARY button after its leading icon.
 */
@Composable
private fun secondaryButtonContent(leadingIcon: @Composable () -> Unit, label: String) {
    // Uses a tighter 4 dp gap and keeps the label's case, unlike the PRIMARY_ALT content.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        leadingIcon()
        Text(text = label, style = textStyles.bold12, maxLines = 1)
    }
}

/**
 * Label of a TEXT button.
 */
@Composable
private fun buttonLabelContent(label: String) {
    Text(text = label, style = textStyles.bold14, maxLines = 1)
}

/**
 * Reads text, isEnabled.value and isLoading.value during composition, then forwards them with the
 * remaining arguments to the label-based Button.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    state: ButtonState,
    type: ButtonType = ButtonType.PRIMARY,
    colors: ButtonColors? = null,
    leadingIcon: @Composable () -> Unit = {},
    onClick: () -> Unit
) {
    Button(
        label = state.text.string(),
        modifier = modifier,
        enabled = state.isEnabled.value,
        loading = state.isLoading.value,
        type = type,
        colors = colors,
        leadingIcon = leadingIcon,
        onClick = onClick,
    )
}

/**
 * The caller's modifier is chained before size(24.dp) on the Icon, not on the 48 dp touch area. So
 * it positions or decorates the glyph inside IconButton.
 */
@Composable
fun ButtonBack(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.button_back),
                contentDescription = "Back",
                modifier = modifier.size(24.dp),
                tint = MaterialTheme.colors.primary
            )
        }
    )
}

/**
 * Mirrors ButtonBack with the close drawable, including the modifier being applied to the icon
 * rather than the touch target.
 */
@Composable
fun ButtonClose(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_thin),
                contentDescription = "Close",
                modifier = modifier.size(24.dp),
                tint = MaterialTheme.colors.primary
            )
        }
    )
}

/**
 * The tap area (touchableSize) is set independently of the glyph (size). For example, size 16 dp
 * with the default 48 dp gives a 16 dp icon centred in a 48 dp target with a 24 dp ripple radius.
 * The offsets move the whole touch Box, while modifier only affects the icon.
 */
@Composable
fun ButtonIcon(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    touchableSize: Dp = 48.dp,
    tint: Color = Color.Unspecified,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.absoluteOffset(x = offsetX, y = offsetY),
        size = touchableSize,
        content = {
            Box(contentAlignment = Alignment.TopEnd) {
                // contentDescription is null, so the only accessibility semantics come from
                // IconButton's Role.Button.
                Icon(
                    painter = painterResource(id = resId),
                    contentDescription = null,
                    modifier = modifier.size(size),
                    tint = tint
                )
            }
        }
    )
}

/**
 * The default interactionSource is remembered per call site, so each icon button tracks its own
 * press state.
 */
@Composable
private fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: Dp = 48.dp,
    content: @Composable () -> Unit
) {
    // An unbounded ripple with radius size / 2 draws a circle that just fits the square box. For
    // 48 dp, that is a 24 dp radius centred on the icon.
    Box(
        modifier = modifier
            .size(size)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = size / 2),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center,
    ) {
        // When disabled, LocalContentAlpha drops to ContentAlpha.disabled. This dims only children
        // that read that local; an Icon given an explicit tint does not use it.
        CompositionLocalProvider(
            LocalContentAlpha provides if (enabled) LocalContentAlpha.current else ContentAlpha.disabled,
            content = content
        )
    }
}

/**
 * All five interaction states are set to 0 dp, so a Material Button given this elevation never
 * shows a shadow, pressed or not.
 */
@Composable
fun ButtonDefaults.zeroElevation() = elevation(
    defaultElevation = 0.dp,
    pressedElevation = 0.dp,
    disabledElevation = 0.dp,
    hoveredElevation = 0.dp,
    focusedElevation = 0.dp,
)

/**
 * The indicator and the content are stacked in one centred Box, and both stay composed at all
 * times. Hiding is done only through alpha, so the Box is measured from both and its size does not
 * jump when loading toggles.
 */
@Composable
fun ButtonInnerLoading(
    loading: Boolean,
    color: Color,
    indicatorSpacing: Dp = 5.dp,
    content: @Composable () -> Unit
) {
    // The two alphas animate in opposite directions over the same 100 ms tween. When loading turns
    // true, contentAlpha goes from 1 to 0 while loadingAlpha goes from 0 to 1, so partway through
    // both are partly visible.
    val contentAlpha by animateFloatAsState(
        targetValue = if (loading) 0f else 1f,
        animationSpec = tween(100)
    )

    val loadingAlpha by animateFloatAsState(
        targetValue = if (loading) 1f else 0f,
        animationSpec = tween(100)
    )

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        // Alpha is read inside the graphicsLayer lambda, so each animation frame only redraws the
        // layer instead of recomposing the indicator.
        LoadingIndicator(
            modifier = Modifier.graphicsLayer { alpha = loadingAlpha },
            visible = loading,
            color = color,
            indicatorSpacing = indicatorSpacing,
        )
        // The content keeps its own TopStart alignment inside this wrapper, while the wrapper
        // itself is centred over the indicator by the outer Box.
        Box(
            modifier = Modifier.graphicsLayer { alpha = contentAlpha },
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ButtonPreview() {
    PreviewScreen {
    }
}

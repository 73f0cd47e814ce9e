/*
 * Builds a shared screen layout: a header row with optional left, center and right slots around an
 * upper-cased title, an optional dimmed subtitle, and a body slot below. Each time the header is
 * positioned, its measured height is written into the theme's sizes object, so other code that
 * reads that size gets the current header height. PrimaryScreenWithBack wraps PrimaryScreen, puts
 * a shifted back button in the left slot and always passes hasErrors as false. The previews render
 * the common slot combinations with empty bodies.
 */
package nz.co.valnotra.ui.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import java.util.Locale
import nz.co.valnotra.ui.compose.components.ButtonBack
import nz.co.valnotra.ui.compose.components.ButtonClose
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * The default modifier paints the theme background; a caller who passes its own modifier replaces
 * that default, so the background is dropped unless the caller adds it again.
 */
@Composable
fun PrimaryScreen(
    modifier: Modifier = Modifier.background(MaterialTheme.colors.background),
    title: String? = null,
    text: String? = null,
    horizontalPadding: Dp = 40.dp,
    headerBottomPadding: Dp = 0.dp,
    leftComponent: @Composable (() -> Unit)? = null,
    centerComponent: @Composable (() -> Unit)? = null,
    rightComponent: @Composable (() -> Unit)? = null,
    hasErrors: Boolean = false,
    content: @Composable () -> Unit,
) {

    val sizes = ValnotraTheme.sizes
    val context = LocalContext.current
    // Density comes from the Android display metrics and converts pixel sizes to dp; for example,
    // a 144 px header at density 3.0 gives 144 / 3.0 = 48 dp.
    val screenDensity = context.resources.displayMetrics.density

    Column(
        modifier = modifier
            .padding(top = 46.dp)
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header uses a fixed 30 dp side padding, while horizontalPadding applies only to the
        // body below.
        Column(
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .padding(bottom = headerBottomPadding)
                .onGloballyPositioned { coordinates ->
                    // Report the measured header height (px converted to dp) to the theme sizes
                    sizes.updateHeaderHeight((coordinates.size.height / screenDensity).dp)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (leftRef, titleRef, rightRef) = createRefs()

                if (leftComponent != null) {
                    // Each side slot is centered vertically on the 48 dp title box by linking its
                    // top and bottom to the title's edges, and is pinned to the parent's start or
                    // end edge.
                    Box(modifier = Modifier.constrainAs(leftRef) {
                        top.linkTo(titleRef.top)
                        bottom.linkTo(titleRef.bottom)
                        start.linkTo(parent.start)
                    }) {
                        leftComponent()
                    }
                }

                // The title box has a fixed height and is linked to both parent edges, so it stays
                // centered horizontally; the side slots lie over it rather than pushing it aside.
                Box(modifier = Modifier
                    .height(48.dp)
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }, contentAlignment = Alignment.Center) {
                    // centerComponent takes priority over title; when both are null, the box stays
                    // empty but still takes up its 48 dp height.
                    if (centerComponent != null) {
                        centerComponent()
                    } else if (title != null) {
                        // Locale.ROOT makes the upper-casing independent of the device language,
                        // so "Log in" always becomes "LOG IN"; when hasErrors is true the title
                        // uses the onError color.
                        Text(
                            text = title.uppercase(Locale.ROOT),
                            style = textStyles.header1,
                            color = if (hasErrors) MaterialTheme.colors.onError else MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                if (rightComponent != null) {
                    Box(modifier = Modifier.constrainAs(rightRef) {
                        top.linkTo(titleRef.top)
                        bottom.linkTo(titleRef.bottom)
                        end.linkTo(parent.end)
                    }) {
                        rightComponent()
                    }
                }
            }

            // The optional subtitle is drawn at half the opacity of the normal foreground color.
            if (text != null) {
                Text(
                    text = text,
                    color =  MaterialTheme.colors.onBackground.copy(alpha = 0.5f),
                    style = textStyles.regular16,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The body box fills the remaining height and is inset by horizontalPadding on both sides.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = horizontalPadding)
        ) {
            content()
        }
    }
}

@Composable
fun PrimaryScreenWithBack(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    horizontalPadding: Dp = 40.dp,
    headerBottomPadding: Dp = 0.dp,
    centerComponent: @Composable (() -> Unit)? = null,
    rightComponent: @Composable (() -> Unit)? = null,
    onNavigateBack: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // leftComponent is always a non-null lambda here, so the left Box is always placed, even when
    // onNavigateBack is null; in that case it just draws nothing.
    PrimaryScreen(
        modifier = modifier,
        title = title,
        text = text,
        horizontalPadding = horizontalPadding,
        headerBottomPadding = headerBottomPadding,
        leftComponent = {
            if (onNavigateBack != null) {
                // absoluteOffset moves the button 18 dp to the left in both left-to-right and
                // right-to-left layouts.
                Box(modifier = Modifier.absoluteOffset(x = (-18).dp)) {
                    ButtonBack(onClick = onNavigateBack)
                }
            }
        },
        centerComponent = centerComponent,
        rightComponent = rightComponent,
        hasErrors = false,
        content = content,
    )
}

/**
 * Each preview passes an empty body, so only the header layout is shown.
 */
@Preview
@Composable
fun PrimaryScreenTitleOnlyPreview() {
    PrimaryScreen(title = "Log in", text = "Test\nTest") {}
}

@Preview
@Composable
fun PrimaryScreenTitleOnlyNoTextPreview() {
    PrimaryScreen(title = "Log in") {}
}

@Preview
@Composable
fun PrimaryScreenWithLeftComponentPreview() {
    PrimaryScreen(
        title = "Log in", text = "Test\nTest",
        leftComponent = {
            Box(
                modifier = Modifier.absoluteOffset(x = (-18).dp)
            ) {
                ButtonBack {

                }
            }
        }
    ) {}
}

@Preview
@Composable
fun PrimaryScreenWithRightComponentPreview() {
    // The close button is shifted 18 dp to the right, mirroring the back button's offset in the
    // left slot.
    PrimaryScreen(
        title = "Log in", text = "Test\nTest",
        rightComponent = {
            Box(
                modifier = Modifier.absoluteOffset(x = 18.dp)
            ) {
                ButtonClose {

                }
            }
        }
    ) {}
}

@Preview
@Composable
fun PrimaryScreenWithBothComponentsPreview() {
    PrimaryScreen(
        title = "Log in", text = "Test\nTest",
        leftComponent = {
            Box(
                modifier = Modifier.absoluteOffset(x = (-18).dp)
            ) {
                ButtonBack {

                }
            }
        },
        rightComponent = {
            Box(
                modifier = Modifier.absoluteOffset(x = 18.dp)
            ) {
                ButtonClose {

                }
            }
        }
    ) {}
}

@Preview
@Composable
fun PrimaryScreenWithBackPreview() {
    // Passes a no-op onNavigateBack so that the back button is drawn in the preview.
    PrimaryScreenWithBack(title = "Log in with back", text = "Test\nTest", onNavigateBack = {
    }) {

    }
}

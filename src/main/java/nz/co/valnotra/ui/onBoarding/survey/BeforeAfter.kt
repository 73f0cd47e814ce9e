/*
 * Shows an onboarding survey screen with a title, a three-page image carousel and a Next button
 * pinned to the bottom. One pager state is shared by the carousel and its page indicator, so
 * swiping moves both. Inside the pager, each page's graphics layer reads its live offset from the
 * centre. It then scales, fades, shifts and blurs that page, so the centred image is sharp and
 * full size while its neighbours shrink and blur. Pressing Next calls the optional onNext
 * callback, if one was given.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import kotlin.math.abs
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.HorizontalPagerIndicator
import nz.co.valnotra.ui.compose.components.Image
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.dpToPx

/**
 * These values are the far end of each per-page animation, reached when a page is one full page or
 * more from the centre; a centred page uses scale 1, alpha 1 and no blur.
 */
private const val pagerAlphaAnimation = 0.8f
private const val pagerBlurRadiusAnimation = 30f
private const val pagerScaleAnimation = 0.5f
private val pagerHorizontalPadding = 32.dp

@Composable
fun BeforeAfter(onNext: (() -> Unit)? = null) {
    val context = LocalContext.current
    // Screen width is converted with dpToPx, so it is in the same units as sidePadding and the
    // pixel-based translationX.
    val scrWidth = context.resources.configuration.screenWidthDp.dpToPx
    val sidePadding = pagerHorizontalPadding.value.dpToPx
    // This is a quarter of the width left inside the side padding; for example, a 1000 px screen
    // with 100 px padding gives (1000 - 200) * 0.5 / 2 = 200 px.
    val pageSideTranslationAnimation: Float =
        (scrWidth - sidePadding * 2) * 0.5f / 2f
    // The same state drives both HorizontalPager and HorizontalPagerIndicator below, which keeps
    // the dots in step with the visible page.
    val pagerState = rememberPagerState()

    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Header
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "BEFORE & AFTER",
                    style = textStyles.bold20,
                    color = colorBlack,
                    letterSpacing = 4.sp,
                    lineHeight = 22.sp
                )
                Spacer(Modifier.size(2.dp))
                Text(
                    text = "Inspiring transformations with ValnoTra",
                    style = textStyles.regular14,
                    color = colorBlack,
                )
                Spacer(Modifier.size(20.dp))
            }

            // The page count of 3 must match the three branches of the when below, or the extra
            // pages render an empty Box.
            HorizontalPager( 3, state = pagerState,
                contentPadding = PaddingValues(horizontal = pagerHorizontalPadding),
                itemSpacing = 0.dp,
                content = { page ->
                    Box(
                        modifier = Modifier
                            .graphicsLayer {
                                // The offset is 0 when the page is centred and grows in magnitude
                                // as it moves away; the coercion caps the effect at one page away,
                                // so the interpolator runs from 1 (centred) down to 0.
                                val pageOffset = calculateCurrentOffsetForPage(page)
                                val offScreenRight = pageOffset > 0f
                                val pageInterpolator = 1 - abs(pageOffset).coerceIn(0f, 1f)

                                // Worked example: at offset 0.5 the interpolator is 0.5, giving
                                // scale 0.75, alpha 0.9 and blur radius 15; at offset 1 or more it
                                // gives scale 0.5, alpha 0.8 and blur 30.
                                scaleX = lerp(
                                    start = pagerScaleAnimation,
                                    stop = 1f,
                                    fraction = pageInterpolator
                                )
                                scaleY = lerp(
                                    start = pagerScaleAnimation,
                                    stop = 1f,
                                    fraction = pageInterpolator
                                )
                                alpha = lerp(
                                    start = pagerAlphaAnimation,
                                    stop = 1f,
                                    fraction = pageInterpolator
                                )
                                // The sign of the offset picks the direction of the sideways
                                // nudge, which shrinks to 0 as the page reaches the centre.
                                translationX = lerp(
                                    start = if (offScreenRight) pageSideTranslationAnimation else -pageSideTranslationAnimation,
                                    stop = 0f,
                                    fraction = pageInterpolator
                                )
                                val blur = lerp(
                                    start = pagerBlurRadiusAnimation,
                                    stop = 0f,
                                    fraction = pageInterpolator
                                )
                                // The blur effect is set only when the radius is positive, so a
                                // fully centred page draws with no render effect.
                                if (blur > 0f) {
                                    renderEffect = BlurEffect(blur,blur)
                                }

                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        when (page) {
                            0 -> Image(resId = R.drawable.before_after_1)
                            1 -> Image(resId = R.drawable.before_after_2)
                            2 -> Image(resId = R.drawable.before_after_3)
                        }
                    }
                }
            )

            Spacer(Modifier.size(6.dp))
            // Pages indicator
            HorizontalPagerIndicator(
                pagerState = pagerState,
            )
        }

        // The outer Column uses SpaceBetween, which pushes this button to the bottom of the screen
        // beneath the carousel block.
        Box(modifier = Modifier.padding(horizontal = 40.dp),
            contentAlignment = Alignment.TopStart) {
            //Button Next
            Button(modifier = Modifier
                .fillMaxWidth(),
                label = "Next",
                type = ButtonType.PRIMARY,
                onClick = { onNext?.invoke() })

        }
    }

}

@Preview(showBackground = true)
@Composable
fun BeforeAfterPreview() {
    // No callback is passed here, so pressing Next in the preview does nothing.
    BeforeAfter()
}

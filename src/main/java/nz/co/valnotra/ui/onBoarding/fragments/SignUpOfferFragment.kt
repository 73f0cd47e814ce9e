/*
 * Shows a full-screen Compose sign-up offer inside a fragment whose SignUpOfferPresenter Moxy
 * provides. initBindingAndGetRootView returns a ComposeView whose content is SignUpOfferScreen
 * wrapped in ValnotraTheme. That screen draws a scrollable offer card, a close button on top of it
 * and a bottom bar that does not respond to taps. The close button is the only link to the
 * presenter, calling presenter.close(), so the presenter field has to be assigned before the user
 * can tap it. The three option tiles reuse the same three drawables that carry heart badges in the
 * bottom bar, so changing one set without the other breaks that visual match.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpOfferPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpOfferView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.extra.nonScaledSp

class SignUpOfferFragment : BaseFragment(), SignUpOfferView {

    /**
     * Assigned by SignUpOfferFragment$$PresentersBinder.bind; as a lateinit property, reading it
     * before that throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: SignUpOfferPresenter

    /**
     * Builds the root view from Compose instead of inflating a layout, so inflater and container
     * are not used.
     */
    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the fragment view's lifecycle owner is destroyed
            // rather than when the view detaches from its window, so the composition follows the
            // fragment view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ValnotraTheme {
                    SignUpOfferScreen()
                }
            }
        }
    }

    /**
     * Kept public because both the fragment content and Preview call it; it reads no state, so it
     * recomposes only with theme or configuration changes.
     */
    @Composable
    fun SignUpOfferScreen() {
        Scaffold(
            bottomBar = { BottomBar() }
        ) {
            // Scaffold padding keeps the scrollable area clear of the bottom bar, and the vertical
            // scroll lets the whole card be reached on short screens.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.Center
            ) {
                OfferContent()
                // Declared after OfferContent so it is drawn on top of the card in the top-right
                // corner; the two paddings add up to 100dp from the top.
                IconButton(
                    onClick = { presenter.close() },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 98.dp)
                        .padding(2.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_button_no_transparent),
                        contentDescription = null
                    )
                }
            }
        }
    }

    @Composable
    private fun OfferContent() {
        Column(
            modifier = Modifier.drawBehind {
                // Paints a gradient pill behind the column, inset 10dp on each side and as tall as
                // the column. The corner radius is half the inset width, so the ends become
                // semicircles when the column is taller than it is wide. At density 3, for a
                // 360px-wide column, 10dp is 30px, the shape is 300px wide and the radius is
                // 150px.
                drawRoundRect(
                    brush = Brush.verticalGradient(
                        listOf(Color(0xFFFFD3B4), Color(0xFFF4ACAC))
                    ),
                    topLeft = Offset(10.dp.toPx(), 0.dp.toPx()),
                    size = size.copy(width = size.width - 2 * 10.dp.toPx()),
                    cornerRadius = CornerRadius(
                        (size.width - 2 * 10.dp.toPx()) / 2,
                        (size.width - 2 * 10.dp.toPx()) / 2
                    )
                )
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // FillWidth scales the image to the column width and lets its height follow the
            // image's aspect ratio.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(id = R.drawable.ic_sign_up_offer),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // Line height (44) is below the font size (51), so the heading's lines sit tightly
            // together when the text wraps.
            Text(
                text = stringResource(R.string.sign_up_offer),
                color = colorWhite,
                fontSize = 51.sp.nonScaledSp,
                fontFamily = FontFamily(
                    Font(R.font.latinotype_boston_heavy_it, FontWeight.ExtraBold)
                ),
                letterSpacing = 0.98.sp,
                textAlign = TextAlign.Center,
                lineHeight = 44.sp.nonScaledSp
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Three 99dp tiles with two 9dp gaps need 3*99 + 2*9 = 315dp; the column's centre
            // alignment places the row in the middle.
            Row(
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.Top
            ) {
                OfferOptionItem(
                    R.drawable.button_main_tab_youtube,
                    stringResource(R.string.signup_offer_option_youtube),
                    stringResource(R.string.signup_offer_option_youtube_subtitle)
                )
                OfferOptionItem(
                    R.drawable.button_main_tab_profile,
                    stringResource(R.string.signup_offer_option_tracking),
                    stringResource(R.string.signup_offer_option_tracking_subtitle)
                )
                OfferOptionItem(
                    R.drawable.button_main_tab_food,
                    stringResource(R.string.signup_offer_option_recipes),
                    stringResource(R.string.signup_offer_option_recipes_subtitle)
                )
            }
            Spacer(modifier = Modifier.height(35.dp))
            // The tint replaces the drawable's own colours with colorWhite.
            Image(
                modifier = Modifier.size(40.dp),
                painter = painterResource(id = R.drawable.ic_sign_up_offer_heart),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorWhite)
            )

            // Bottom spacer keeps the heart inside the rounded end of the pill, which is drawn
            // over the column's full height.
            Spacer(modifier = Modifier.height(50.dp))
        }
    }

    /**
     * Fixed 99dp width makes long titles and subtitles wrap rather than widen the tile, so all
     * three tiles stay the same width.
     */
    @Composable
    private fun OfferOptionItem(
        @DrawableRes iconId: Int,
        title: String,
        subtitle: String
    ) {
        Column(
            modifier = Modifier.width(99.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = iconId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorBlack)
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = title,
                style = textStyles.bold16,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Starts from regular14 but overrides font size and line height, so only the style's
            // other attributes still apply.
            Text(
                text = subtitle,
                style = textStyles.regular14,
                fontSize = 15.sp.nonScaledSp,
                lineHeight = 18.sp.nonScaledSp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Five static icons laid out like a tab bar; SpaceBetween spreads the 36dp items across the
     * full width minus 20dp of padding on each side.
     */
    @Composable
    private fun BottomBar() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp)
                .padding(horizontal = 20.dp)
                .height(62.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BottomBarItem(R.drawable.ic_rtw_icon)
            BottomBarItem(R.drawable.button_main_tab_workout)
            // Only these three items are given badges, and they use the same icons as the three
            // option tiles in OfferContent.
            BottomBarItem(R.drawable.button_main_tab_youtube, true)
            BottomBarItem(R.drawable.button_main_tab_profile, true)
            BottomBarItem(R.drawable.button_main_tab_food, true)
        }
    }

    /**
     * Each item is a 36dp box with its icon centred at 24dp and tinted colorBlack. showHeart
     * defaults to false, so only calls that pass true draw the 18dp heart in the top-right corner,
     * where it overlaps the icon.
     */
    @Composable
    private fun BottomBarItem(@DrawableRes iconId: Int, showHeart: Boolean = false) {
        Box(
            modifier = Modifier.size(36.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                painter = painterResource(id = iconId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorBlack)
            )
            if (showHeart) {
                Image(
                    modifier = Modifier
                        .size(18.dp)
                        .align(Alignment.TopEnd),
                    painter = painterResource(id = R.drawable.ic_nav_bar_badge_heart),
                    contentDescription = null
                )
            }
        }
    }

    /**
     * Renders without Moxy, because presenter is read only inside the close button's onClick, so
     * composing the screen never touches the lateinit field.
     */
    @Preview
    @Composable
    private fun Preview() {
        ValnotraTheme {
            SignUpOfferScreen()
        }
    }
}

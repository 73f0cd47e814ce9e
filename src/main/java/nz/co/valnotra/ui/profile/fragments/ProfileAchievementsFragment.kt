/*
 * Shows the profile achievements screen with Jetpack Compose inside a fragment driven by a Moxy
 * presenter. The presenter pushes data through setTotalData and setAchievementsData, which write
 * into an AchievementsScreenState held by the fragment. Because those fields are MutableState, the
 * composition built in initBindingAndGetRootView recomposes with each new value.
 * ProfileAchievementsScreen lays out a top bar, a row of three totals and a fading grid of
 * achievement badges, and forwards the back button to the listener. The presenter must be injected
 * before the content is composed, because setContent reads the lateinit property.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.pvr.presentersProfile.AchievementsData
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsView
import nz.co.valnotra.pvr.presentersProfile.TotalData
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Achievement
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.m.pojo.stateBasedIconId
import androidx.compose.ui.tooling.preview.Preview
import nz.co.valnotra.ui.compose.components.AchievementSize
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.textStyles

class ProfileAchievementsFragment : BaseFragment(), ProfileAchievementsView {
    @InjectPresenter
    lateinit var presenter: ProfileAchievementsPresenter

    /**
     * Lives as long as the fragment instance rather than its view, so data pushed while no view
     * exists is kept and shown by the next composition.
     */
    private val screenState = AchievementsScreenState()

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment view rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ValnotraTheme {
                    // The presenter is cast to the listener interface; if it did not implement it,
                    // the cast would throw ClassCastException when the content is first composed.
                    ProfileAchievementsScreen(
                        screenState,
                        presenter as ProfileAchievementsScreenUiListener
                    )
                }
            }
        }
    }

    /**
     * Assigning the state value makes TotalRow, which reads it, recompose with the new totals.
     */
    override fun setTotalData(data: TotalData) {
        screenState.total.value = data
    }

    /**
     * Replacing the list value recomposes the grid items.
     */
    override fun setAchievementsData(data: AchievementsData) {
        screenState.achievements.value = data
    }
}

/**
 * Takes the state holder and listener as parameters instead of reaching into the fragment, and
 * reads state values only where they are rendered.
 */
@Composable
internal fun ProfileAchievementsScreen(
    state: AchievementsScreenState,
    listener: ProfileAchievementsScreenUiListener,
) {
    Scaffold(
        topBar = {
            ValnoTraTopBar(
                startContent = { ValnoTraTopBarNavButton(onClick = listener::onBack) },
                centerContent = { ValnoTraTopBarTitle(stringResource(R.string.achievements).uppercase()) },
            )
        }
    ) { pv ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(pv)
                .padding(horizontal = 30.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passes the State object itself, so its value is read inside TotalRow and only that
            // row needs to recompose when the totals change.
            TotalRow(state.total)
            Spacer(modifier = Modifier.height(20.dp))
            val gridPadding = 16.dp
            // FixedSize columns fit as many AchievementSize-wide cells as the width allows.
            // wrapContentWidth and the centred 26.dp spacing keep the grid centred, and weight(1f)
            // gives it the column height left below the totals, so it scrolls on its own.
            LazyVerticalGrid(
                columns = GridCells.FixedSize(AchievementSize),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth()
                    // Fades the grid's content out inside its vertical padding.
                    .drawWithContent {
                        // Content is drawn first so the gradient rectangles paint over it.
                        drawContent()
                        // Each fade band is as tall as the grid's vertical content padding. For
                        // example, 16.dp at density 2.0 is 32 px, so the top band covers y 0 to 32
                        // and the bottom band covers the last 32 px.
                        val fadeHeight = gridPadding.toPx()
                        drawRect(
                            brush = Brush.verticalGradient(
                                listOf(Color.White, Color.Transparent),
                                endY = fadeHeight
                            ),
                            size = Size(size.width, fadeHeight),
                        )
                        // startY and endY are absolute, so this gradient runs from transparent at
                        // size.height - fadeHeight to white at the bottom edge.
                        drawRect(
                            brush = Brush.verticalGradient(
                                listOf(Color.Transparent, Color.White),
                                startY = size.height - fadeHeight,
                                endY = size.height
                            ),
                            topLeft = Offset(0f, size.height - fadeHeight),
                            size = Size(size.width, fadeHeight),
                        )
                    },
                contentPadding = PaddingValues(vertical = gridPadding),
                verticalArrangement = Arrangement.spacedBy(30.dp),
                horizontalArrangement = Arrangement.spacedBy(26.dp, Alignment.CenterHorizontally),
            ) {
                // Each achievement becomes one cell showing its state-dependent icon, its name and
                // its achieved flag; an empty list leaves the grid blank.
                items(state.achievements.value.achievements) { achievement ->
                    Achievement(achievement.stateBasedIconId, achievement.name, achievement.isAchieved)
                }
            }
        }
    }
}

/**
 * Shows three equal items: each TotalRowItem is 90.dp wide with 9.dp gaps, so the row is 3 × 90 +
 * 2 × 9 = 288.dp wide.
 */
@Composable
private fun TotalRow(state: State<TotalData>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The weeks title is lowercased here but uppercased again for display, so only its content
        // description stays lowercase.
        TotalRowItem(
            title = stringResource(R.string.weeks).lowercase(),
            iconResId = R.drawable.ic_week,
            value = state.value.weeks.toString()
        )
        TotalRowItem(
            title = stringResource(R.string.workouts),
            iconResId = R.drawable.ic_workouts,
            value = state.value.workouts.toString()
        )
        // Minutes use the preformatted string from TotalData rather than a raw number.
        TotalRowItem(
            title = stringResource(R.string.minutes),
            iconResId = R.drawable.ic_minutes,
            value = state.value.formattedMinutes
        )
    }
}

/**
 * Renders one total as an uppercase grey title above an icon and a value; the title also serves as
 * the icon's content description.
 */
@Composable
private fun TotalRowItem(
    title: String,
    iconResId: Int,
    value: String,
) {
    Column(
        modifier = Modifier.width(90.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // maxLines = 1 on both texts keeps the title and the value to one line each inside the
        // fixed 90.dp width.
        Text(
            text = title.uppercase(),
            color = colorGrey,
            maxLines = 1,
            style = textStyles.bold8.copy(),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(22.dp),
                painter = painterResource(iconResId),
                contentDescription = title,
            )
            Text(
                text = value,
                maxLines = 1,
                style = textStyles.regular24
            )
        }
    }
}

/**
 * Design-time preview only; it renders ProfileAchievementsPreview under the app theme.
 */
@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
        ProfileAchievementsPreview()
    }
}

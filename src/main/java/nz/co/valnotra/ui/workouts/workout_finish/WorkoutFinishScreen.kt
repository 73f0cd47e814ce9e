/*
 * Draws the end-of-workout screen: a black scaffold with a close button in the top end corner and
 * a fixed-width card showing the workout title, duration, a completion message and a selfie
 * button, with a banner image laid over the card's top. Data arrives only through
 * WorkoutFinishStateUI, and the two clicks go out through WorkoutFinishScreenUiListener. The
 * composables keep no state beyond a remembered background drawable.
 */
package nz.co.valnotra.ui.workouts.workout_finish

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.Image
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.string

@Composable
fun WorkoutFinishScreen(
	state: WorkoutFinishStateUI,
	uiListener: WorkoutFinishScreenUiListener,
) = Scaffold(
	backgroundColor = colorBlack
) { pv ->

	Box(
		modifier = Modifier
			.fillMaxSize()
			.padding(pv)
			.padding(30.dp),
		contentAlignment = Alignment.Center
	) {

		// The 13dp x offset moves the button part of the way into the outer 30dp padding, so it
		// sits nearer the screen edge than the card.
		IconButton(
			onClick = uiListener::onCloseClick,
			modifier = Modifier
				.align(Alignment.TopEnd)
				.padding(top = 8.dp)
				.offset(x = 13.dp)
		) {
			Icon(
				painter = painterResource(id = R.drawable.ic_close_small),
				contentDescription = null
			)
		}

		// Children are drawn in order, so the banner image painted after the card appears on top
		// of it, inside the 48dp gap the card leaves above its background.
		Box(contentAlignment = Alignment.TopStart) {

			WorkoutFinishContent(
				modifier = Modifier.width(315.dp),
				state = state,
				uiListener = uiListener,
			)

			Image(
				resId = R.drawable.img_well_done,
				modifier = Modifier
					.width(264.dp)
					.align(Alignment.TopCenter),
				contentScale = ContentScale.FillWidth
			)
		}
	}
}

@Composable
fun WorkoutFinishContent(
	modifier: Modifier = Modifier,
	state: WorkoutFinishStateUI,
	uiListener: WorkoutFinishScreenUiListener,
) {

	val context = LocalContext.current
	// The drawable is loaded once and kept across recompositions; getDrawable can return null,
	// which is why every later call on it uses a safe call.
	val background = remember {
		ContextCompat.getDrawable(context, R.drawable.bg_workout_finish)
	}

	// Modifier order matters: the 48dp top padding comes before drawBehind, so the background
	// starts below the banner area. The later paddings come after it, so they inset the text
	// without shrinking the background; with the 315dp width the content is 255dp wide.
	Column(
		modifier = modifier
			.padding(top = 48.dp)
			.drawBehind {
				// Bounds are reset on each draw so the drawable follows the current size in
				// pixels, truncated to whole pixels.
				background?.updateBounds(
					left = 0,
					top = 0,
					right = size.width.toInt(),
					bottom = size.height.toInt()
				)
				background?.draw(drawContext.canvas.nativeCanvas)
			}
			.padding(horizontal = 30.dp)
			.padding(top = 228.dp, bottom = 40.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {

		Text(
			text = state.workoutTitle.string(),
			modifier = Modifier.padding(horizontal = 16.dp),
			textAlign = TextAlign.Center,
			style = textStyles.bold16
		)

		Text(
			text = state.workoutDuration.string(),
			style = textStyles.light64,
			textAlign = TextAlign.Center,
		)

		Text(
			text = stringResource(id = R.string.workout_complete).uppercase(),
			style = textStyles.bold16.copy(letterSpacing = 0.2.em),
			textAlign = TextAlign.Center,
		)

		VerticalSpacer(12.dp)

		Text(
			text = stringResource(id = R.string.getting_stronger_and),
			style = textStyles.semibold14,
			textAlign = TextAlign.Center,
		)

		VerticalSpacer(24.dp)

		// Fills the 255dp content width left inside the card's horizontal padding.
		Button(
			label = stringResource(id = R.string.take_selfie),
			type = ButtonType.PRIMARY,
			modifier = Modifier.fillMaxWidth(),
			onClick = uiListener::onTakeSelfieClick
		)
	}
}

/**
 * Both previews, night mode and default, render only the theme because the body is empty.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview
@Composable
private fun Preview() = ValnotraTheme {
}

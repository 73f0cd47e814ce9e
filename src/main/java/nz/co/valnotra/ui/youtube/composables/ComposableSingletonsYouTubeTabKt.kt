/*
 * Holds two composable lambdas. One shows a YoutubeTab for the Cardio category, with its icon and
 * title resources and a click handler that does nothing. The other places that tab on a black
 * Surface.
 */
package nz.co.valnotra.ui.youtube.composables

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nz.co.valnotra.m.pojo.YTWCategory
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.youtube.util.tabIconResId
import nz.co.valnotra.ui.youtube.util.tabTitleResId

@Suppress("ClassName", "FunctionName")
internal object ComposableSingletonsYouTubeTabKt {
	val `lambda-1`: @Composable () -> Unit = {
		val category = YTWTab.Category(YTWCategory.Cardio)
		YoutubeTab(
			iconId = category.tabIconResId,
			title = stringResource(category.tabTitleResId),
			onClick = {}
		)
	}

	val `lambda-2`: @Composable () -> Unit = {
		Surface(color = colorBlack, content = `lambda-1`)
	}
}

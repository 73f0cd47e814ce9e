/*
 * Holds three composable lambdas as single shared instances. The first draws the list title in
 * upper case with bold letter-spaced text. The other two render RTWProgramsListScreen with the
 * same three sample programs, at Advanced, Intermediate and Beginner levels with progress 100, 75
 * and 0, and only the first two marked new and subscribed. One render uses list mode and the other
 * grid mode. Their listeners have empty bodies, so back, toggle and program clicks do nothing in
 * these renders.
 */
package nz.co.valnotra.ui.workouts.rtw_program_list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.em
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.DisplayMode
import nz.co.valnotra.ui.compose.components.IntensityLevel
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.textStyles

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsRTWProgramsListScreenKt {
  /**
   * Locale.ROOT keeps the upper-casing the same whatever the device language, so a Turkish locale
   * cannot turn i into a dotted capital.
   */
  @JvmField
  val `lambda-1`: @Composable RowScope.() -> Unit = { 	val string = stringResource(R.string.rtw_list_title)
      val upperCase = string.uppercase(Locale.ROOT)
      Text(
          upperCase,
          style = textStyles.bold14.copy(letterSpacing = 0.20.em),
      )

  }
  @JvmField
  val `lambda-2`: @Composable () -> Unit = {
      RTWProgramsListScreen(RTWProgramsListStateUI(listOf(RTWProgramItemStateUI("", "Full body flexibility", "", IntensityLevel.Advanced, "http://www.bing.com/search?q=dicat", 6, 4, isNew = true, isSubscribed = true, progress = 100), RTWProgramItemStateUI("", "Hybrid at home", "", IntensityLevel.Intermediate, "http://www.bing.com/search?q=dicat", 6, 4, isNew = true, isSubscribed = true, progress = 75), RTWProgramItemStateUI("", "Sculpt & Strength", "", IntensityLevel.Beginner, "http://www.bing.com/search?q=dicat", 1, 1, isNew = false, isSubscribed = false, progress = 0)), DisplayMode.List), object : RTWProgramsListScreenUiListener {
        override fun onBackClick() {
        }

        override fun onToggleDisplayModeClick() {
        }

        override fun onProgramClick(program: RTWProgramItemStateUI) {
        }

    })

  }
  /**
   * Same items and listener as the list render, differing only in DisplayMode.Grid.
   */
  @JvmField
  val `lambda-3`: @Composable () -> Unit = {
      RTWProgramsListScreen(RTWProgramsListStateUI(listOf(RTWProgramItemStateUI("", "Full body flexibility", "", IntensityLevel.Advanced, "http://www.bing.com/search?q=dicat", 6, 4, isNew = true, isSubscribed = true, progress = 100), RTWProgramItemStateUI("", "Hybrid at home", "", IntensityLevel.Intermediate, "http://www.bing.com/search?q=dicat", 6, 4, isNew = true, isSubscribed = true, progress = 75), RTWProgramItemStateUI("", "Sculpt & Strength", "", IntensityLevel.Beginner, "http://www.bing.com/search?q=dicat", 1, 1, isNew = false, isSubscribed = false, progress = 0)), DisplayMode.Grid), object : RTWProgramsListScreenUiListener {
        override fun onBackClick() {
        }

        override fun onToggleDisplayModeClick() {
        }

        override fun onProgramClick(program: RTWProgramItemStateUI) {
        }

    })

  }
}

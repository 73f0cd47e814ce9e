/*
 * Chooses the colour scheme and icon for one workout history row from the kind of entry. The init
 * block sets every value once, with each val assigned on exactly one branch, so the object is
 * read-only afterwards. There are four palettes: ocean, red, green and turquoise. Each pairs a
 * gradient brush, a shadow taken from that gradient's start colour, and dark and bright accents
 * for the date and the duration.
 */
package nz.co.valnotra.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.m.pojo.isPersonalActivity
import nz.co.valnotra.ui.compose.theme.colorXGreenBright
import nz.co.valnotra.ui.compose.theme.colorXGreenDark
import nz.co.valnotra.ui.compose.theme.colorXOceanBright
import nz.co.valnotra.ui.compose.theme.colorXOceanDark
import nz.co.valnotra.ui.compose.theme.colorXRedBright
import nz.co.valnotra.ui.compose.theme.colorXRedDark
import nz.co.valnotra.ui.compose.theme.colorXTurquoiseBright
import nz.co.valnotra.ui.compose.theme.colorXTurquoiseDark
import nz.co.valnotra.ui.compose.theme.gradientGreenEnd
import nz.co.valnotra.ui.compose.theme.gradientGreenStart
import nz.co.valnotra.ui.compose.theme.gradientOceanEnd
import nz.co.valnotra.ui.compose.theme.gradientOceanStart
import nz.co.valnotra.ui.compose.theme.gradientRedEnd
import nz.co.valnotra.ui.compose.theme.gradientRedStart
import nz.co.valnotra.ui.compose.theme.gradientTurquoiseEnd
import nz.co.valnotra.ui.compose.theme.gradientTurquoiseStart

internal class EntryRowConfig(entry: WorkoutHistoryEntry) {
  @DrawableRes
  val iconResId: Int
  /**
   * With no offsets given, linearGradient runs from the top-left of the drawn area to its
   * bottom-right.
   */
  val brush: Brush
  val shadow: Color
  val dateColor: Color
  val durationColor: Color

  init {
    // The personal-activity check runs first, so it wins even when the entry's type is
    // YouTubeWorkout or RealtimeWorkout.
    if (entry.isPersonalActivity()) {
      brush = Brush.linearGradient(listOf(gradientOceanStart, gradientOceanEnd))
      shadow = gradientOceanStart
      dateColor = colorXOceanDark
      durationColor = colorXOceanBright
      iconResId = R.drawable.ic_whistle
    } else if (entry.type == WorkoutHistoryEntry.Type.YouTubeWorkout) {
      brush = Brush.linearGradient(listOf(gradientRedStart, gradientRedEnd))
      shadow = gradientRedStart
      dateColor = colorXRedDark
      durationColor = colorXRedBright
      iconResId = R.drawable.ic_activity_youtube
    } else if (entry.type == WorkoutHistoryEntry.Type.RealtimeWorkout) {
      brush = Brush.linearGradient(listOf(gradientGreenStart, gradientGreenEnd))
      shadow = gradientGreenStart
      dateColor = colorXGreenDark
      durationColor = colorXGreenBright
      iconResId = R.drawable.ic_activity_realtime
    } else {
      // Every entry that matches none of the checks above falls back to turquoise with the generic
      // workout icon.
      brush = Brush.linearGradient(listOf(gradientTurquoiseStart, gradientTurquoiseEnd))
      shadow = gradientTurquoiseStart
      dateColor = colorXTurquoiseDark
      durationColor = colorXTurquoiseBright
      iconResId = R.drawable.ic_workout
    }
  }
}

/*
 * Holds fixed composable lambdas that draw a journal item and a rest day item with sample day
 * text.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

import androidx.compose.runtime.Composable

public object ComposableSingletonsMediaProgramListItems {
  /**
   * Journal entry labelled DAY 2.
   */
  internal val journalListItemContent: @Composable () -> Unit = {
        JournalListItem(
            text = "In your journal, write about how you are  showing your body love this week!",
            day = "DAY 2",
          )
    }


  /**
   * Rest day entry with an empty image URI.
   */
  internal val restDayListItemContent: @Composable () -> Unit = {
        RestDayListItem(
            imageUri = "",
            title = "REST DAY",
            description = "Keep your rest days fun with little self-challenges; today, try to drink at least 8 glasses of water.",
            day = "DAY 2"
          )
    }
}

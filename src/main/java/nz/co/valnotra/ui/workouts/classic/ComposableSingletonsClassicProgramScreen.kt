/*
 * Two reusable composable lambdas: a tinted sync icon, and a preview that renders
 * ClassicProgramScreen with sample data. The preview remembers a list of sample workouts, wraps
 * them in a programme, and turns them into screen state through
 * ClassicProgramStateUI.fromWorkoutProgram with one history entry. It passes a listener whose
 * callbacks do nothing, so taps in the preview have no effect.
 */
package nz.co.valnotra.ui.workouts.classic

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import java.util.Date
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.ui.compose.theme.colorSilverTree

internal object ComposableSingletonsClassicProgramScreen {
    /**
     * A null contentDescription makes screen readers skip the icon, so any text beside it has to
     * carry the meaning.
     */
    internal val syncIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_sync),
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp),
            tint = colorSilverTree,
        )
    }

    // Sample content: one default, one cardio and five challenge workouts
    internal val preview: @Composable () -> Unit = {
        val workouts = remember {
            // The list is remembered, so it stays the same across recompositions and workouts[2]
            // below always points at the same object. That index is the first of the five
            // challenge entries, because indices 0 and 1 hold the default and cardio workouts.
            buildList {
                add(WorkoutWorkout(null, "1", "Full Body", "", WorkoutWorkout.Type.Default, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, 400000L, 4940L, emptyList(), emptyList(), false))
                add(WorkoutWorkout(null, "2", "Cardio", "", WorkoutWorkout.Type.Cardio, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, 5000000L, 4940L, emptyList(), emptyList(), false))
                repeat(5) {
                    // All five entries share the id "3" and the title "Upper Body", so anything
                    // that keys by id sees duplicates.
                    add(WorkoutWorkout(null, "3", "Upper Body", "", WorkoutWorkout.Type.Challenge, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, Uri.EMPTY, 9000000L, 4940L, emptyList(), emptyList(), false))
                }
            }
        }
        val programme = WorkoutProgramme(null, "1", false, "Full Body", 6635, Date(), "", Uri.EMPTY, Uri.EMPTY, listOf(false, false, true, true, true, true, true), workouts)
        ClassicProgramScreen(ClassicProgramStateUI.fromWorkoutProgram(10, programme, workouts, listOf(WorkoutHistoryEntry(workouts[2], Date(), 10))), object : ClassicProgramScreenUiListener {
            // Every listener callback is a no-op.
            override fun onWeeksClick() {
                Unit
            }

            override fun onSettingsClick() {
                Unit
            }

            override fun onSyncCalendarClick() {
                Unit
            }

            override fun onWorkoutClick(workout: ClassicWorkoutItemUI) {
                Unit
            }

            override fun onBackClick() {
                Unit
            }

            override fun onScrolledDown() {
                Unit
            }
        })
    }
}

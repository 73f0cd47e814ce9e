/*
 * Checks player rules that run without a database. The first is the navigation mode Iteration.next
 * and Iteration.previous give an exercise from its place in the list. The second is that Timer
 * ticks again when a second pause comes before a single resume.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import android.net.Uri
import android.os.Looper
import java.time.Duration
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.m.pojo.WorkoutExerciseCircuit
import nz.co.valnotra.m.pojo.WorkoutVideo
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerPresenter.Iteration
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerView.NavigateButtonMode
import nz.co.valnotra.utils.listTrueIterator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player's rules that need no database: which navigation buttons an exercise shows, what Back replays, and that its timer goes on after a resume. */
@RunWith(RobolectricTestRunner::class)
class WorkoutPlayerRulesTest {

    /**
     * Builds an exercise whose uuid and name are both the given name; every other field is fixed.
     */
    private fun exercise(name: String) = WorkoutExercise(
        uuid = name, name = name, description = "", shortDetail = "", repetitions = "12 reps", durationMs = 0,
        restDurationMs = 15_000, workoutEquipment = emptyList(), replacements = emptyList(), muscles = emptyList(),
        parts = emptyList(), primaryImage = Uri.EMPTY, video = WorkoutVideo(format = "mp4", resolution = 720, uri = Uri.EMPTY),
        videoLocal = Uri.EMPTY,
    )

    private val circuit = WorkoutExerciseCircuit(name = "Circuit 1", restDurationMs = 60_000, repetitionsData = emptyList(), listExercise = emptyList())

    /**
     * Each exercise gets its list index as the first argument, and only the last one is marked
     * isLastInCircuit.
     */
    private fun played(vararg names: String) = names.mapIndexed { i, name ->
        WorkoutWorkout.CircuitExercise(i.toLong(), 0, 0, 1, circuit, exercise(name), isLastInCircuit = i == names.lastIndex)
    }

    @Test
    fun theButtonsFollowThePlaceInTheWorkoutAndBackReplaysTheExerciseBefore() {
        val iterator = played("squat", "lunge", "plank").listTrueIterator()
        // The first of three exercises gives NextOnly, the middle one NextBack and the last
        // DoneBack. A lone exercise is both first and last and gives DoneOnly.
        val first = Iteration.next(iterator)
        assertEquals(NavigateButtonMode.NextOnly, first.navigateButtonMode)
        assertEquals(NavigateButtonMode.NextBack, Iteration.next(iterator).navigateButtonMode)
        val last = Iteration.next(iterator)
        assertEquals("plank", last.exercise.exercise.name)
        assertEquals(NavigateButtonMode.DoneBack, last.navigateButtonMode)
        assertTrue(last.navigateButtonMode.isNextVisible() && last.navigateButtonMode.isBackVisible())

        // previous steps back from plank to lunge at global index 1 and gives it NextBack again,
        // as when it was first reached.
        val back = Iteration.previous(iterator)
        assertEquals("lunge", back.exercise.exercise.name)
        assertEquals(1, back.exerciseGlobalIndex)
        assertEquals(NavigateButtonMode.NextBack, back.navigateButtonMode)

        assertEquals(NavigateButtonMode.DoneOnly, Iteration.next(played("plank").listTrueIterator()).navigateButtonMode)
    }

    @Test
    fun aSecondPauseBeforeTheResumeDoesNotStopTheTimerForGood() {
        var ticks = 0
        // A 60 s timer with a 10 ms step, so ticks come at least as often as runUntil's 10 ms
        // rounds.
        val timer = Timer(60_000, timerStep = 10, onTime = { _, _ -> ticks++ })
        timer.start()
        runUntil { ticks > 0 }
        timer.pause()
        runUntil { timer.isPaused }
        // The second pause comes before the first resume, yet the timer must tick more than twice
        // after the resume.
        timer.pause()
        timer.resume()
        val paused = ticks
        runUntil { ticks > paused + 2 }
        timer.stop()
    }

    /** Runs the main looper, where the timer ticks, beside the pause's own thread, until [done] or 5 s. */
    private fun runUntil(done: () -> Boolean) {
        // 500 rounds of 10 ms make the 5 s limit. Each round advances the looper's clock and also
        // sleeps in real time so the other thread can run.
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        fail("not done after 5 s")
    }
}

/*
 * Runs the full Survey composable in a Robolectric activity, taps labels in order with the helpers
 * from SurveyNextUnlockTest, and compares the map that onComplete hands back; each label must
 * match the screen's text exactly.
 */
package nz.co.valnotra.ui.onBoarding.survey

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Compose survey's thirteen steps hand on every answer under its step. Pending: the survey's first composition
 * needs androidx.constraintlayout.core.state.CorePixelDp, which constraintlayout-core 1.0.4 lacks (constraintlayout-compose
 * 1.1.1 is built against constraintlayout-core 1.1.1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyStepsTest {

    /**
     * Exists only to bring the internal extension helpers into scope through with(on).
     */
    private val on = SurveyNextUnlockTest()

    @Test
    fun theThirteenStepsHandOnEachAnswerUnderItsStep() {
        // Stays null until onComplete fires.
        var result: Map<String, List<String>>? = null
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { Survey(onComplete = { result = it }) }
        }
        // Single-choice steps move on at the tap. The step after the objective is passed with NEXT
        // alone, which leaves results as an empty list.
        listOf("Female", "36-45", "Gain muscle", "NEXT", "AGREE", "Beginner", "DISAGREE").forEach { with(on) { screen.tap(it) } }
        // Equipment is multiple choice with nothing chosen yet, so its Next starts closed.
        assertFalse(with(on) { screen.nextEnabled() })
        listOf("Dumbbells", "Kettlebell", "NEXT", "Decent", "I get enough sleep", "AGREE", "Arms", "Legs", "NEXT").forEach { with(on) { screen.tap(it) } }
        assertEquals(null, result)
        // Only this last tap completes the survey.
        with(on) { screen.tap("I can spare a little time") }
        assertEquals(
            mapOf(
                "sex" to listOf("female"), "age" to listOf("36-45"), "objective" to listOf("gain-muscle"), "results" to listOf(),
                "quote1" to listOf("yes"), "experience" to listOf("beginner"), "quote2" to listOf("no"),
                "equipment" to listOf("dumbbells", "kettlebell"), "energy" to listOf("decent"), "sleep" to listOf("7-8"),
                "quote3" to listOf("yes"), "body" to listOf("arms", "legs"), "time" to listOf("10-20")
            ),
            result
        )
    }
}

/*
 * Drives a Questionnaire composable inside a Robolectric activity and inspects it through the
 * Compose semantics tree, without a compose test rule. show builds the screen and adds every
 * onNext report to answers. node lets the main looper run, finds the Compose root under the decor
 * view and picks a merged semantics node by its exact text. tap and nextEnabled both go through
 * node, so every tap or check first waits out pending transitions. The helpers are internal so
 * SurveyStepsTest can reuse them.
 */
package nz.co.valnotra.ui.onBoarding.survey

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The survey's questions: Next opens only once a choice is made; a single choice moves on at the tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyNextUnlockTest {

    /**
     * Holds one entry per onNext call, so its size counts how often the questions moved on.
     */
    private val answers = mutableListOf<List<String>>()

    private fun show(multipleChoice: Boolean): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent {
                // Nothing starts selected, and onNext receives item ids such as booty-band rather
                // than the labels.
                Questionnaire(
                    title = "Equipment", subtitle = "What do you have?",
                    items = listOf(
                        QuestionnaireItem("dumbbells", "Dumbbells"),
                        QuestionnaireItem("kettlebell", "Kettlebell"),
                        QuestionnaireItem("booty-band", "Booty band")
                    ),
                    selected = emptyList(), multipleChoice = multipleChoice, onNext = { answers += it }
                )
            }
        }

    /**
     * Searches depth-first: it returns the view itself if that is a Compose root, otherwise the
     * first root found among its children in order, or null when there is none.
     */
    internal fun View.composeRoot(): ViewRootForTest? =
        this as? ViewRootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

    internal fun ComponentActivity.node(text: String): SemanticsNode {
        // Long enough for a step's enter and exit transitions to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Merging folds a button's label into the clickable node, so tapping a label hits the
        // button; first throws when no node has that exact text.
        return window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    }

    /**
     * Calls the node's click action directly, with no touch events.
     */
    internal fun ComponentActivity.tap(text: String) = node(text).config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Next counts as enabled when its node carries no Disabled property.
     */
    internal fun ComponentActivity.nextEnabled() = !node("NEXT").config.contains(SemanticsProperties.Disabled)

    @Test
    fun nextOpensWithAChoiceAndReportsTheChosenItems() {
        val screen = show(multipleChoice = true)
        assertFalse(screen.nextEnabled())
        screen.tap("Dumbbells")
        assertTrue(screen.nextEnabled())
        // A second tap takes the choice back: with nothing chosen Next closes again.
        screen.tap("Dumbbells")
        assertFalse(screen.nextEnabled())
        screen.tap("Kettlebell")
        screen.tap("Booty band")
        // In multiple-choice mode, taps alone report nothing.
        assertTrue(answers.isEmpty())
        screen.tap("NEXT")
        // Dumbbells was taken back, so only the two later ids arrive, together in one list.
        assertEquals(listOf(listOf("kettlebell", "booty-band")), answers)
    }

    @Test
    fun aSingleChoiceMovesOnAtTheTapOnlyOnce() {
        val screen = show(multipleChoice = false)
        screen.tap("Kettlebell")
        // A second tap on the same item must not report again.
        screen.tap("Kettlebell")
        screen.tap("Dumbbells")
        assertEquals(listOf(listOf("kettlebell"), listOf("dumbbells")), answers)
        // Single choice shows no NEXT, so node throws and runCatching records the failure.
        assertTrue(runCatching { screen.node("NEXT") }.isFailure)
    }
}

/*
 * Registers the onboarding survey's screens as routes on a Compose navigation graph, one
 * destination per question, quote or dialog. SurveyNavGraph is itself a function from
 * NavGraphBuilder to Unit, so an instance can be passed wherever a graph builder lambda is
 * expected. Question screens share the data state and report each answer as a list of codes
 * through onNextStep. Quote screens report through onNextStepQuote with a Boolean instead. The
 * lose-weight dialog is the only destination given the keyboard controller and the
 * NavHostController.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import nz.co.valnotra.R

internal class SurveyNavGraph(
    private val onNextStep: (List<String>) -> Unit,
    private val data: MutableState<Map<String, List<String>>>,
    private val keyboardController: SoftwareKeyboardController?,
    private val navController: NavHostController,
    private val onNextStepQuote: (Boolean) -> Unit
) :
    (NavGraphBuilder) -> Unit {
    /**
     * Each route string must match the names the caller navigates to, because navigating to a
     * route that is not registered here fails at run time.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            composable("sex") {
                // Each screen object is first built with its callbacks and then invoked with the
                // composable's receiver scope and its back stack entry.
                SexQuestionNavContent(onNextStep, data)(this, it)
            }
            composable("age") {
                SurveyAgeScreen(onNextStep, data)(this, it)
            }
            composable("objective") {
                SurveyObjectiveScreen(onNextStep, data)(this, it)
            }
            // A dialog destination is shown over the previous screen, and its lambda has no
            // receiver scope, so the screen is invoked with only the back stack entry.
            dialog("lose-weight") {
                SurveyLoseWeightScreen(data, keyboardController, navController)(it)
            }
            composable("results") {
                // The callback's result may be null, and orEmpty turns it into an empty list, so
                // onNextStep always receives a non-null list.
                SurveyBeforeAfterScreen { res -> onNextStep(res.orEmpty()) }(this, it)
            }

            composable("quote1") {
                // Quote routes pass a Boolean to onNextStepQuote rather than an answer list to
                // onNextStep.
                SurveyQuoteScreen(onNextStepQuote)(this, it)
            }
            composable("experience") {
                // This questionnaire is built inline. Its selected list reads the stored
                // "experience" answers and falls back to an empty list, so nothing is preselected
                // on a first visit.
                Questionnaire(
                    title = "EXPERIENCE",
                    subtitle = "How often do you exercise?",
                    items = listOf(
                        QuestionnaireItem(
                            code = "never", label = "Never", icon = null,
                            description = "I don’t work out often and\nam sedentary most of the day"
                        ),
                        QuestionnaireItem(
                            code = "beginner", label = "Beginner", icon = null,
                            description = "I try to do 1 or 2 workouts\nper week"
                        ),
                        QuestionnaireItem(
                            code = "intermediate", label = "Intermediate", icon = null,
                            description = "I work out 2-4 times per week\nor have a very active job"
                        ),
                        QuestionnaireItem(
                            code = "advanced", label = "Advanced", icon = null,
                            description = "I regularly work out more\nthan 4 times per week"
                        )
                    ),
                    selected = data.value["experience"] ?: emptyList(),
                    onNext = onNextStep
                )
            }
            composable("quote2") {
                // Unlike quote1 and quote3, this route calls Quote directly with literal text
                // instead of building a screen object.
                Quote(
                    text = "“I am often overwhelmed by the amount of fitness information out there… \n\nI just need \na program I can stick to that I now will improve my health”",
                    onNextStepQuote
                )
            }
            // The only step with multipleChoice, so its answer list may hold several codes. Every
            // item here has a drawable, while the experience items pass null icons.
            composable("equipment") {
                Questionnaire(
                    title = "EQUIPMENT",
                    subtitle = "What fitness equipment do you have?",
                    items = listOf(
                        QuestionnaireItem(
                            code = "exercise-mat", label = "Exercise mat",
                            icon = R.drawable.equipment_exercise_mat
                        ),
                        QuestionnaireItem(
                            code = "dumbbells", label = "Dumbbells",
                            icon = R.drawable.equipment_dumbbell
                        ),
                        QuestionnaireItem(
                            code = "jump-rope", label = "Jump Rope",
                            icon = R.drawable.equipment_jump_rope
                        ),
                        QuestionnaireItem(
                            code = "kettlebell", label = "Kettlebell",
                            icon = R.drawable.equipment_kettle_bell
                        ),
                        QuestionnaireItem(
                            code = "booty-band", label = "Booty band",
                            icon = R.drawable.equipment_booty_band
                        )
                    ),
                    multipleChoice = true,
                    selected = data.value["equipment"] ?: emptyList(),
                    onNext = onNextStep
                )
            }
            // The remaining question routes follow the same pattern as sex and age: each builds a
            // screen object from onNextStep and the shared data, then invokes it.
            composable("energy") {
                EnergyQuestionNavContent(onNextStep, data)(this, it)
            }
            composable("sleep") {
                SleepQuestionNavContent(onNextStep, data)(this, it)
            }
            composable("quote3") {
                QuoteNavContent(onNextStepQuote)(this, it)
            }
            composable("body") {
                SurveyBodyScreen(onNextStep, data)(this, it)
            }
            composable("time") {
                SurveyTimeScreen(onNextStep, data)(this, it)
            }
        }
    }
}

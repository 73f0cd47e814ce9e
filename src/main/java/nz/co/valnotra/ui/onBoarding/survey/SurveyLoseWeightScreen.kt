/*
 * Hosts the weight-loss step. LoseWeight reports values through onSave, which writes them into the
 * shared answer map, and finishes through onComplete, which leaves for "results".
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class SurveyLoseWeightScreen(
    private val data: MutableState<Map<String, List<String>>>,
    private val keyboardController: SoftwareKeyboardController?,
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        LoseWeight(
            onSave = { current, goal ->
                data.value += mapOf(
                    "lose-weight-current" to listOf(current.toString()),
                    "lose-weight-goal" to listOf(goal.toString()),
                )
            },
            onComplete = {
                keyboardController?.hide()
                navController.navigate("results")
            },
        )
    }
}

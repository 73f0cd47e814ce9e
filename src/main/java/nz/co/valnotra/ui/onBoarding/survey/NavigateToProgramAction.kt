/*
 * Completion callback that records an analytics event, then navigates to the program route while
 * popping the back stack up to the survey destination.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.navigation.NavHostController
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

class NavigateToProgramAction(private val navController: NavHostController) : () -> Unit {
    override operator fun invoke() {
        AmplitudeMain.makeSingleEvent(EventName.Creating_Plan)
        navController.navigate("program", PopUpToSurveyOptions)
    }
}

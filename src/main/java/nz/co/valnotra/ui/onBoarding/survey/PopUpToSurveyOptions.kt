/*
 * Shared navigation options that pop the back stack up to the survey route while keeping that
 * route.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.navigation.NavOptionsBuilder

val PopUpToSurveyOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo("survey")
}

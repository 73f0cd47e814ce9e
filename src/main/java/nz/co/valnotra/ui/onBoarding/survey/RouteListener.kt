/*
 * Destination-change listener that copies each new destination's route into the shared
 * current-step state; a destination without a route leaves the state unchanged.
 */
package nz.co.valnotra.ui.onBoarding.survey

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class RouteListener(private val currentStepState: MutableState<String>) :
    (NavController, NavDestination, Bundle?) -> Unit {
    override operator fun invoke(controller: NavController, dest: NavDestination, bundle: Bundle?) {
        dest.route?.also { route ->
            currentStepState.value = route
        }
    }
}

/*
 * Compose disposal result that detaches a destination-change listener from the navigation
 * controller when its effect leaves composition.
 */
package nz.co.valnotra.ui.onBoarding.survey

import android.os.Bundle
import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

class DisposeRouteListener(
    private val navController: NavHostController,
    private val routeListener: (NavController, NavDestination, Bundle?) -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        // The listener passed here must be the one that was registered, since removal matches that
        // same listener.
        navController.removeOnDestinationChangedListener(routeListener)
    }
}

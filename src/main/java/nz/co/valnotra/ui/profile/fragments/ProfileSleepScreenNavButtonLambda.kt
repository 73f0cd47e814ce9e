/*
 * Draws the top bar's navigation button and forwards each click to the fragment presenter's
 * onBack.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton

internal class ProfileSleepScreenNavButtonLambda(private val fragment: ProfileSleepFragment) :
    Lambda<Unit>(1),
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(topBarScope: RowScope) {
        ValnoTraTopBarNavButton {
            // Reads the presenter lazily at click time, after binding.
            fragment.presenter.onBack()
        }
    }
}

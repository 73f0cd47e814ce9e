/*
 * Draws the top bar's add button with the add_plus icon; tapping it calls the fragment presenter's
 * onAddSleepClick.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton

internal class ProfileSleepScreenAddIconLambda(private val fragment: ProfileSleepFragment) :
    Lambda<Unit>(1),
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(topBarScope: RowScope) {
        ValnoTraTopBarIconButton(
            R.drawable.add_plus
        ) {
            // The presenter is read when the click happens, so it must be bound by then.
            fragment.presenter.onAddSleepClick()
        }
    }
}

/*
 * Draws the top bar's white profile-settings icon button inside a row scope.
 */
package nz.co.valnotra.ui.workouts.classic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton
import nz.co.valnotra.ui.compose.theme.colorWhite

class ClassicProgramScreenSettingsButton(
    private val uiListener: ClassicProgramScreenUiListener,
) {
    @Composable
    operator fun RowScope.invoke() {
        // A new click wrapper is built on each recomposition. Each press calls the listener's
        // onSettingsClick through ClassicProgramScreenSettingsClick.
        ValnoTraTopBarIconButton(
            iconResId = R.drawable.ic_profile_settings,
            color = colorWhite,
            onClick = ClassicProgramScreenSettingsClick(uiListener),
        )
    }
}

/*
 * Puts the settings_cap string into the shared top bar title as is, with no uppercase() call,
 * inside a row.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle

@Composable
fun RowScope.ProfileSettingsTopBarTitle() {
    ValnoTraTopBarTitle(stringResource(R.string.settings_cap))
}

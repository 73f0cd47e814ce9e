/*
 * Puts the gratitude top bar string into the shared top bar title unchanged; as a RowScope
 * extension it is only callable inside a row.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle

@Composable
fun RowScope.ProfileGratitudeTopBarTitle() {
    ValnoTraTopBarTitle(stringResource(R.string.top_bar_gratitude))
}

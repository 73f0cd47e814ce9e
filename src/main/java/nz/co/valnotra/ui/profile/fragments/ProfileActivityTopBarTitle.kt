/*
 * Puts the activity string, uppercased with Kotlin's locale-invariant uppercase(), into the shared
 * top bar title inside a row.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle

@Composable
fun RowScope.ProfileActivityTopBarTitle() {
    ValnoTraTopBarTitle(stringResource(R.string.activity).uppercase())
}

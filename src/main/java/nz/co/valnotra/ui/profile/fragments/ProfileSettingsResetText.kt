/*
 * Shows the reset string in the app's own Text component, styled with the theme's bold 14 text
 * style and colored silver tree.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.colorSilverTree
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun ProfileSettingsResetText() {
    Text(
        text = stringResource(id = R.string.reset),
        color = colorSilverTree,
        style = textStyles.bold14
    )
}

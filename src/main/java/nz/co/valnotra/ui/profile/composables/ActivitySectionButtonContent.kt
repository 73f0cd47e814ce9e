/*
 * Builds the content for the "add personal activity" button: a whistle icon followed by a
 * lowercased label, 6dp apart. The lambda runs with a RowScope receiver, so it fits a RowScope
 * content slot, and it lays out its own nested Row inside that scope.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * Both children are aligned to the top, so the 18dp icon lines up with the top of the label rather
 * than its centre.
 */
internal val activitySectionButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Icon is fixed at 18dp and tinted oxfordBlue so it matches the label colour.
        Image(
            painter = painterResource(R.drawable.ic_whistle),
            contentDescription = "add personal activity",
            modifier = Modifier
                .size(18.dp),
            colorFilter = ColorFilter.tint(oxfordBlue),
        )
        // lowercase() without a locale argument uses the invariant locale, so the result does not
        // depend on the device language.
        Text(
            text = stringResource(R.string.add_personal_activity_button).lowercase(),
            style = textStyles.semibold14,
            color = oxfordBlue,
        )
    }
}

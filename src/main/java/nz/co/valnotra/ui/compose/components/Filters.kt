/*
 * Composable pieces for a filter list. Each FilterRow shows an optional icon and a title, then
 * either a one-line label or a switch depending on the state's subtype, followed by a divider
 * slot. The same onClick is wired to both the whole row and the switch. FilterRowColumnContainer
 * stacks rows with vertical padding.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.colorSilverTree
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.string

/**
 * Padding comes before height and background, so only the inner 1dp strip is coloured; with the
 * default padding the spacer takes 12 + 1 + 12 = 25dp.
 */
@Composable
fun FilterRowSpacer(
    padding: PaddingValues = PaddingValues(vertical = 12.dp)
) = Spacer(
    Modifier
        .then(Modifier.fillMaxWidth())
        .then(Modifier.padding(padding))
        .then(Modifier.height(1.dp))
        .then(Modifier.background(colorGreyHalf))
)

/**
 * Pass an empty lambda as spacer to drop the divider, for example under the last row.
 */
@Composable
fun FilterRow(
    state: FilterRow,
    icon: Int? = null,
    spacer: @Composable () -> Unit = { FilterRowSpacer() },
    onClick: () -> Unit,
) = Column {
    // The 40dp minimum height keeps the tap area the same whether or not an icon is shown.
    Row(
        Modifier
            .then(Modifier.fillMaxWidth())
            .then(Modifier.heightIn(min = 40.dp))
            .then(Modifier.clickableWithoutRipple(onClick)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon skips the image entirely, so the title starts at the row's left edge.
        icon?.let {
            Image(
                icon,
                Modifier
                    .then(Modifier.size(24.dp))
                    .then(Modifier.padding(end = 4.dp)),
                contentScale = ContentScale.None
            )
        }
        // Letter spacing of 2/14 em works out to 2sp at a 14sp font size.
        Text(
            state.title.string(),
            color = colorBlack,
            style = textStyles.semibold14.copy(letterSpacing = (2f / 14).em)
        )
        // The weight pushes the trailing label or switch to the right edge, and the minimum width
        // keeps at least 16dp between it and the title.
        Spacer(Modifier.then(Modifier.weight(1f)).then(Modifier.widthIn(min = 16.dp)))
        when (state) {
            is FilterRow.Text<*> -> Text(state.label.string(), color = colorSilverTree, maxLines = 1, style = textStyles.bold14)
            is FilterRow.Switch -> SwitchButton(checked = state.isEnabled, onClick = { onClick() })
        }
    }
    // The divider sits in the outer Column, below the Row and outside its clickable area.
    spacer()
}

@Composable
fun FilterRowColumnContainer(
    verticalPadding: Dp = 24.dp,
    content: @Composable ColumnScope.() -> Unit
) = Column(Modifier.padding(vertical = verticalPadding), content = content)

@Preview
@Composable
private fun Preview() = ValnotraTheme {
    Column {
        FilterRow(
            FilterRow.Text(
                R.string.Filters_Location.res(),
                R.string.Filters_Location_Any.res(),
            ),
            null
        ) {}
        FilterRow(
            FilterRow.Switch(R.string.Filters_Free_Filter.res(), true),
            R.drawable.ic_filter_on
        ) {}
        FilterRow(
            FilterRow.Switch(R.string.Filters_People_Filter.res(), false),
            R.drawable.ic_filter_off
        ) {}
    }
}

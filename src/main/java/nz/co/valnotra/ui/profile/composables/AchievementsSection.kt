/*
 * Renders the profile screen's achievements block: a header with the upper-cased achievements
 * title, a caption, an achieved/total counter, and a row of badges beneath. Every value is read
 * from the passed State, so the block recomposes whenever that state's value is replaced. A tap
 * anywhere in the column calls onSectionClick.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.stateBasedIconId
import nz.co.valnotra.ui.compose.components.Achievement
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.oxfordBlue
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun AchievementsSection(
    state: State<AchievementsSectionData>,
    onSectionClick: () -> Unit
) {
    // Remembered so the same interaction source survives recompositions; with indication set to
    // null below, the click shows no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    Column(modifier = Modifier
        .fillMaxWidth()
        .fillMaxWidth()
        .padding(horizontal = 30.dp)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onSectionClick
        )) {
        val leftSideTitle: String = stringResource(id = R.string.achievements).uppercase()
        // A zero achieved count selects the first-award prompt; any other count, including a
        // negative one, selects the last-achievement caption.
        ProfileSectionHeader(
            leftSideTitle,
            if(state.value.achieved == 0) "get your first award" else "your last achievement") {
            Column(horizontalAlignment = Alignment.End) {
                // Only the achieved number gets the oxfordBlue span, while the slash and total
                // keep the grey from the Text style; for example, achieved 2 and total 18 give
                // "2/18" with just "2" in blue.
                val text = buildAnnotatedString {
                     withStyle(style = SpanStyle(color = oxfordBlue)) {
                         append(state.value.achieved.toString())
                     }
                     append("/" + state.value.total)
                }
                Text(
                    text,
                    style = textStyles.bold14.copy(
                        color = colorGrey,
                        fontSize = 15.sp
                    )
                )
                Text(
                    "awards",
                    textAlign = TextAlign.End,
                    style = textStyles.regular14.copy(
                        color = colorGrey,
                    )
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // take(3) caps the row at three badges, and a shorter list simply shows fewer.
            // SpaceBetween spreads the badges across the full width. Each badge gets the item's
            // icon id, name and achieved flag.
            state.value.achievements.take(3).forEach {
                Achievement(it.stateBasedIconId,
                    it.name,
                    it.isAchieved)
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ValnotraTheme {
    }
}

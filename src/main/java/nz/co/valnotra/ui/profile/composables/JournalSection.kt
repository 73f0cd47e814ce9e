/*
 * Renders the journal card on a profile screen: a header showing either the latest post's date and
 * weekday or placeholder texts, then either a preview of that post or a peach gradient prompt with
 * an add button. JournalSection reads the post from a Compose State on every recomposition, so
 * replacing state.value switches between the two layouts. Taps on the card's empty area go to
 * onSectionClick, while the plus button calls onAddPostClick. A private preview draws both cases
 * stacked.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.gradientPeachEnd
import nz.co.valnotra.ui.compose.theme.gradientPeachStart
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun JournalSection(
    state: State<JournalSectionData>,
    onAddPostClick: () -> Unit,
    onSectionClick: () -> Unit,
) {
    // The clickable uses a remembered interaction source and a null indication, so the whole card
    // reacts to taps without showing a ripple.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp)
            .padding(bottom = 8.dp)
            .clickable(
                remember { MutableInteractionSource() },
                null,
                onClick = onSectionClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(R.string.journal).uppercase()
        // The header button reads as a last-post label when a post exists and as an add-post label
        // otherwise.
        val buttonLabel = stringResource(
            id = if (state.value.lastPost != null) R.string.label_last_post else R.string.label_add_post
        )
        ProfileSectionHeader(title, buttonLabel) {
            // Destructures a Pair. With a post, the first part is the date formatted with a
            // trailing space, such as "05 Mar ", and the second is the lowercased day name.
            // Without a post, both parts are placeholder strings. Locale.US keeps the month
            // abbreviation in English whatever the device locale is.
            val (smallTitle, smallSubTitle) = state.value.lastPost?.let {
                val date = it.date
                    .format(DateTimeFormatter.ofPattern("dd MMM ", Locale.US))
                // The day name is lowercased, so "TUESDAY" becomes "tuesday".
                val day = it.getDayOfWeek().lowercase()
                // The lambda always returns a non-null pair, so the elvis fallback runs only when
                // lastPost is null.
                return@let date to day
            } ?: stringResource(R.string.label_no_posts) to stringResource(R.string.label_no_date)
            // The header lambda returns this value to supply its small title and subtitle.
            ProfileSectionHeaderData(smallTitle, smallSubTitle)
        }
        // Row returns Unit, which is non-null, so the GradientRow branch after the elvis runs only
        // when there is no last post.
        state.value.lastPost?.let {
            Row(
                Modifier
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The image is skipped for a null or empty link, and the text then starts at the
                // row's left edge.
                if (!it.imageLink.isNullOrEmpty()) {

                    // Crop fills the 80dp square and the clip rounds its corners to 12dp.
                    GlideImage(
                        imageModel = it.imageLink,
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop,
                        contentDescription = ""
                    )
                }

                // maxLines caps the post preview at five lines.
                Text(
                    text = it.text,
                    color = colorGrey,
                    style = textStyles.semibold14,
                    textAlign = TextAlign.Start,
                    maxLines = 5
                )
            }
        } ?: GradientRow(
            Brush.linearGradient(
                listOf(
                    gradientPeachStart,
                    gradientPeachEnd
                )
            ),
            gradientPeachStart,
            modifier = Modifier.padding(top = 12.dp)
        ) {
            // SpaceBetween keeps the icon and label at the start of the 60dp bar and pushes the
            // add button to the end.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_posts),
                        contentDescription = null,
                        tint = colorWhite
                    )

                    Text(
                        text = stringResource(R.string.label_post_today),
                        color = colorWhite,
                        style = textStyles.bold14
                    )
                }
                // The plus button calls onAddPostClick, so adding a post is separate from the
                // card-wide onSectionClick.
                IconButton(onClick = onAddPostClick) {
                    AppIcon(
                        painter = painterResource(id = R.drawable.ic_add_plus),
                        tint = colorWhite,
                    )
                }
            }
        }
    }
}

@Composable
@Preview(widthDp = 320, heightDp = 568)
private fun Preview() {
    ValnotraTheme {
        Column {
            // With lastPost null, this preview shows the placeholder header and the gradient
            // prompt.
            JournalSection(state = mutableStateOf(JournalSectionData(lastPost = null),), {}, {})
            // This post has an image and today's date, so the header shows the current date and
            // weekday above the image and text.
            JournalSection(
                state = mutableStateOf(
                    JournalSectionData(
                        lastPost = JournalPost(
                            imageLink = "https://images.example/journal/gallery.jpeg",
                            text = "Good progress last week, plus I enjoyed it!",
                            uuid = "",
                            date = LocalDate.now()
                        )
                    )
                ),
                {},
                {}
            )
        }
    }
}

/*
 * Stores two composable lambdas as object fields: a white Add icon and a sample column that
 * renders JournalSection twice, 20 dp apart. Each JournalSection call gets its own MutableState of
 * JournalSectionData plus two empty callbacks. This contrasts default data with data holding a
 * single post.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.ui.compose.theme.colorWhite

internal object `ComposableSingletons$JournalSectionKt` {

    /**
     * The arguments are positional: the image, a content description read by accessibility
     * services, a 20 by 20 dp size, and colorWhite as the tint.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            Icons.Default.Add,
            "add post",
            Modifier.size(20.dp),
            colorWhite
        )
    }

    // Sample content: an empty section followed by one with a single post
    val `lambda-2`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val DefaultJournal = mutableStateOf(JournalSectionData())
            JournalSection(DefaultJournal, { }, { })
            val MultiJournal = mutableStateOf(
                JournalSectionData(
                    JournalPost(
                        "",
                        LocalDate.now(),
                        "Today was busy but fun. I ran errands, went for a hike with friends, and cooked dinner with my family. All in all, a good day." +
                                "Today was busy but fun. I ran errands, went for a hike with friends, and cooked dinner with my family. All in all, a good day.",
                        null
                    )
                )
            )
            JournalSection(MultiJournal, { }, { })
        }
    }

}

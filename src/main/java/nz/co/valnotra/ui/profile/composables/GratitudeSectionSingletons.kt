/*
 * Holds one stored composable lambda that stacks two GratitudeSection calls in a black-backed
 * column, 16 dp apart and aligned to the start. Each call gets its own MutableState wrapping a
 * GratitudeSectionData and an empty callback. The pair shows the composable with default data and
 * with a list of entries.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.ui.compose.theme.colorBlack

internal object `ComposableSingletons$GratitudeSectionKt` {

    // Sample content: an empty section followed by one with two entries
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(colorBlack),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            val DefaultGratitude = mutableStateOf(GratitudeSectionData())
            GratitudeSection(DefaultGratitude, { })
            val MultiGratitude = mutableStateOf(
                GratitudeSectionData(
                    MutableList(2) {
                        // MutableList runs this block once per index, so there are two separate
                        // GratitudeData objects. They share the empty first argument, the same
                        // text and the date read when the lambda runs.
                        GratitudeData(
                            "",
                            LocalDate.now(),
                            "I am grateful for today is my health, the roof over my head, and the love \n& support of my friends, family \uD83D\uDC9B\uD83C\uDF3F "
                        )
                    }
                )
            )
            GratitudeSection(MultiGratitude, { })
        }
    }

}

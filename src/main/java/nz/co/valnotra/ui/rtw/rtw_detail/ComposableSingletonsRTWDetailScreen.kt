/*
 * Supplies three composable lambdas for the real-time workout detail screen, each held as a
 * property of a singleton object. Two draw fixed icons from drawable resources, and the third
 * renders RTWDetailScreen with a hard-coded workout, note and download state. The sample workout
 * passes its values to RTWorkoutStateUI by position, so what each literal means depends on that
 * constructor's parameter order. No state is shared between the lambdas, and only the third
 * creates state holders, anew each time it runs.
 */
package nz.co.valnotra.ui.rtw.rtw_detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.DownloadState
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.rtw.entity.RTWorkoutStateUI
import nz.co.valnotra.ui.rtw.entity.WorkoutNoteStateUI

/**
 * As an object, its properties are initialized once on first access, so every caller receives the
 * same lambda instance rather than a new one per composition.
 */
object ComposableSingletonsRTWDetailScreenKt {
    /**
     * Large play icon at 76 dp; the null content description marks it as decorative, so
     * accessibility services skip it.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_rtw_play_large),
            contentDescription = null,
            modifier = Modifier.size(76.dp),
        )
    }

    /**
     * Back arrow at 24 dp; the tint filter repaints the drawable's visible pixels in colorWhite
     * whatever colors the resource itself stores.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_back_button_arrow),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.Companion.tint(colorWhite)
        )
    }

    // Detail screen filled with sample data and a listener that ignores every click
    internal val lambda_3: @Composable () -> Unit = {
        val equipment: List<String> = listOf(
            "Dumbbells",
            "Mat"
        )
        val categories: List<String> = listOf(
            "Strength",
            "Yoga"
        )
        val firstIntState = mutableStateOf(340)
        val secondIntState = mutableStateOf(15)
        val firstFlagState = mutableStateOf(false)
        val secondFlagState = mutableStateOf(false)
        val thirdFlagState = mutableStateOf(true)
        RTWDetailScreen(
            RTWDetailStateUI(
                RTWorkoutStateUI(
                    "1",
                    "Full body strength & endurance",
                    "A complete full-body workout focusing on strength and endurance.",
                    45,
                    2,
                    equipment,
                    categories,
                    "Alex",
                    "",
                    "",
                    1200,
                    firstIntState,
                    secondIntState,
                    56,
                    firstFlagState,
                    secondFlagState,
                    thirdFlagState,
                    true,
                    "2 January",
                    "",
                    "2 Jan"
                ),
                WorkoutNoteStateUI(
                    0L,
                    "I used 4 kg weights for each arm, completing 30 repetitions per side. \nI did 3 rounds of this exercise."
                ),
                mutableStateOf<DownloadState>(DownloadState.Downloaded)
            ),
            object : RtwDetailScreenUiListener {
                override fun onLikeClick() {
                }

                override fun onDislikeClick() {
                }

                override fun onCommentsClick() {
                }

                override fun onBookmarkClick() {
                }

                override fun onNoteClick() {
                }

                override fun onVideoClick() {
                }

                // Because this callback is empty, tapping the back arrow on the sample screen
                // leaves the user where they are.
                override fun onBackClick() {
                }

                override fun onDownloadClick() {
                }
            })
    }
}

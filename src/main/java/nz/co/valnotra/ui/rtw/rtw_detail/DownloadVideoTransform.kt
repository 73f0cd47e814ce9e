/*
 * Gives the animation used when the download indicator switches content: a 300 ms cross-fade
 * normally, and no animation when one in-progress value replaces another.
 */
package nz.co.valnotra.ui.rtw.rtw_detail

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import nz.co.valnotra.m.pojo.DownloadState

internal class DownloadVideoTransform : (AnimatedContentTransitionScope<DownloadState>) -> ContentTransform {

    override fun invoke(transitionScope: AnimatedContentTransitionScope<DownloadState>) = when {
        // Each progress update yields a new InProgress target, so this branch swaps the ring
        // instantly instead of fading on every percent step.
        transitionScope.targetState is DownloadState.InProgress && transitionScope.initialState is DownloadState.InProgress ->
            ContentTransform(EnterTransition.None, ExitTransition.None)

        else ->
            fadeIn(tween(300), 0f) togetherWith fadeOut(tween(300), 0f)
    }
}

/*
 * Loads the black arrow drawable through AppCompatResources using the current Compose context and
 * draws it as an Icon.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.google.accompanist.drawablepainter.rememberDrawablePainter

import nz.co.valnotra.R

@Composable
fun ProfilePageTodayArrowIcon() {
    val context = LocalContext.current
    // Icon tints with the ambient content color by default, so that color replaces the drawable's
    // own black.
    Icon(
        rememberDrawablePainter(AppCompatResources.getDrawable(context, R.drawable.arrow_black)),
        ""
    )
}

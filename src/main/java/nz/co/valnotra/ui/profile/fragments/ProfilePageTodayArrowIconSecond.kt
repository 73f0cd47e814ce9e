/*
 * Loads the black arrow drawable through AppCompatResources with the current Compose context, then
 * wraps it with rememberDrawablePainter for an Icon.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.google.accompanist.drawablepainter.rememberDrawablePainter

import nz.co.valnotra.R

@Composable
fun ProfilePageTodayArrowIconSecond() {
    val context = LocalContext.current
    // The empty content description is a string, not null, and the default Icon tint overrides the
    // drawable's colors.
    Icon(
        rememberDrawablePainter(AppCompatResources.getDrawable(context, R.drawable.arrow_black)),
        ""
    )
}

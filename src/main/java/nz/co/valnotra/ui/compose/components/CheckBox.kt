/*
 * Compose controls that draw a circular check box and a pill-shaped switch, each animating its
 * colours and indicator from the checked flag passed in. Neither keeps its own checked state; each
 * only forwards clicks through clickableWithoutRipple, so the caller must hold the flag and flip
 * it, as the preview does with remembered state.
 */
package nz.co.valnotra.ui.compose.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.modifier.customMinimumInteractiveComponentSize
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.colorGreyQuarter
import nz.co.valnotra.ui.compose.theme.colorMinty
import nz.co.valnotra.ui.compose.theme.colorSilverTree
import nz.co.valnotra.ui.compose.theme.colorWhite

/**
 * Draws a check box whose fill, ring and tick follow checked; minimumInteractiveSize goes to
 * customMinimumInteractiveComponentSize before the visual size of 20 dp by default is applied.
 */
@Composable
fun ValnotraCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    size: Dp = 20.dp,
    minimumInteractiveSize: Dp = 36.dp,
    onClick: () -> Unit,
) {

    // Checked fills the circle with colorMinty and unchecked with colorGreyQuarter;
    // animateColorAsState fades between them over several frames.
    val backgroundColor by animateColorAsState(
        targetValue = if (checked) colorMinty else colorGreyQuarter,
        label = "backgroundColor",
    )

    // The ring colour follows the same checked flag, colorSilverTree when checked and
    // colorGreyHalf when not.
    val strokeColor by animateColorAsState(
        targetValue = if (checked) colorSilverTree else colorGreyHalf,
        label = "strokeColor",
    )

    // The tick is always composed and only scaled, from 0 when unchecked to 1 when checked, so it
    // grows and shrinks in place.
    val checkScale by animateFloatAsState(
        targetValue = if (checked) 1f else 0f,
        label = "checkScale",
    )

    // The 2 dp border is drawn in the same circle shape as the background.
    Box(
        modifier = modifier
            .customMinimumInteractiveComponentSize(minimumInteractiveSize)
            .background(color = backgroundColor, shape = CircleShape)
            .border(width = 2.dp, color = strokeColor, shape = CircleShape)
            .size(size = size)
            .clip(CircleShape)
            .clickableWithoutRipple(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // With a null contentDescription the tick icon is given no text label of its own.
        Icon(
            painter = painterResource(id = R.drawable.ic_check_transparent),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .scale(checkScale),
            tint = colorWhite,
        )
    }
}

/**
 * Draws a switch whose track colour and thumb position animate between states. Like
 * [ValnotraCheckBox] it only reports clicks, so the caller must flip checked.
 */
@Composable
fun SwitchButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit,
) {
    // The track is colorMinty when checked and colorGreyHalf when not, faded by
    // animateColorAsState.
    val trackColor by animateColorAsState(
        targetValue = if (checked) colorMinty else colorGreyHalf,
        label = "trackColor",
    )

    // The thumb slides from the start to the end of the 44 dp track, keeping a 2 dp margin.
    val thumbOffset by animateDpAsState(
        targetValue = if (checked) 20.dp else 2.dp,
        label = "thumbOffset",
    )

    // RoundedCornerShape(50) rounds the 26 dp high track into a pill, and CenterStart pins the
    // thumb to the start so only the offset moves it.
    Box(
        modifier = modifier
            .size(width = 44.dp, height = 26.dp)
            .clip(RoundedCornerShape(50))
            .background(color = trackColor)
            .clickableWithoutRipple(onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        // A 22 dp thumb in a 26 dp track leaves 2 dp above and below; at the 20 dp offset it ends
        // at 42 dp, leaving 2 dp at the end.
        Box(
            modifier = Modifier
                .offset(x = thumbOffset)
                .size(22.dp)
                .background(color = colorWhite, shape = CircleShape)
        )
    }
}

@Preview(showBackground = true, showSystemUi = false)
@Composable
private fun Preview() {
    Column {
        // The flag lives in remembered state and the click lambda inverts it, since the check box
        // never changes it itself.
        var checked by remember { mutableStateOf(false) }
        ValnotraCheckBox(checked = checked) {
            checked = !checked
        }
    }
}

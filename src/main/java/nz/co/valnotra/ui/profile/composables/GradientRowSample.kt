/*
 * Renders two GradientRow instances stacked in a padded column, each filled with the same sage
 * linear gradient, given colorXSage, and sized to full width by 60 dp. The first holds a black
 * text label and the second has an empty content slot.
 */
package nz.co.valnotra.ui.profile.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.co.valnotra.ui.compose.theme.colorXSage
import nz.co.valnotra.ui.compose.theme.gradientSageEnd
import nz.co.valnotra.ui.compose.theme.gradientSageStart

@Composable
fun GradientRowSample() {
    // spacedBy puts 16 dp only between the two rows, not before the first or after the last.
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With no offsets given, linearGradient runs from the top-left to the bottom-right corner
        // of the area it fills.
        GradientRow(
            Brush.linearGradient(listOf(gradientSageStart, gradientSageEnd)),
            colorXSage,
            Modifier
                .fillMaxWidth()
                .height(60.dp)
        ) {
            Text("asd", color = Color.Black)
        }
        GradientRow(
            Brush.linearGradient(listOf(gradientSageStart, gradientSageEnd)),
            colorXSage,
            Modifier
                .fillMaxWidth()
                .height(60.dp)
        ) {

        }
    }
}

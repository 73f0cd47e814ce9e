/*
 * Shows the nutrition disclaimer string in black with the regular 16 text style, and scrolls
 * vertically when it is too long.
 */
package nz.co.valnotra.ui.food.fragments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.textStyles

@Composable
fun NutritionDisclaimerText(pv: PaddingValues) {
    // The caller's padding is applied first and 20 dp is added inside it; because verticalScroll
    // comes after both paddings, the padding stays outside the scrolling content.
    Text(
        text = stringResource(id = R.string.fitness_nutrition_disclaimer_text),
        modifier = Modifier
            .padding(pv)
            .padding(20.dp)
            .verticalScroll(rememberScrollState()),
        color = colorBlack,
        style = textStyles.regular16
    )
}

/*
 * Shows an onboarding card where the user enters a current weight and a goal weight, then passes
 * both to the caller. Each field is backed by a Double state, and its text is rebuilt from that
 * number on every keystroke. A value of zero or input that cannot be parsed therefore shows as an
 * empty field. Save is enabled only when the goal is positive and below the current weight.
 * Pressing Save calls onSave and then onComplete, while the close icon calls only onComplete;
 * either callback is skipped when it is null.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonIcon
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.TextField
import nz.co.valnotra.ui.compose.theme.colorBlack
import nz.co.valnotra.ui.compose.theme.colorGrey
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles

/**
 * Used for the rounded corners of the white card background.
 */
private val containerCornerRadius = 16.dp

@Composable
fun LoseWeight(onSave: ((Double, Double) -> Unit)? = null, onComplete: (() -> Unit)? = null) {
    // Held with remember, so the value survives recomposition but is reset when the composable
    // leaves the composition.
    var weightCurrent by remember { mutableStateOf(0.0) }
    var weightGoal by remember { mutableStateOf(0.0) }
    // Accepts a comma as decimal separator; unparsable input becomes 0.0
    val convertWeightStringToDouble = { it: String ->
        val newValue = it
            .replace(",", ".")
            .replace("..", ".")
            .trim()
        newValue.toDoubleOrNull() ?: 0.0
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorWhite, RoundedCornerShape(containerCornerRadius))
            .padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.size(8.dp))

        // The row uses the full width with End arrangement, which pins the close icon to the right
        // edge.
        Row(
            Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top,
        ) {
            // Closes the card without saving, because it never calls onSave.
            ButtonIcon(
                resId = R.drawable.ic_rtw_filter_close,
                modifier = Modifier.padding(bottom = 8.dp),
                tint = colorGrey,
                size = 24.dp,
                onClick = { onComplete?.invoke() },
            )
        }

        Spacer(Modifier.size(8.dp))

        Text(
            text = "LOSE WEIGHT",
            color = colorBlack,
            style = textStyles.bold20,
            letterSpacing = 4.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )

        Spacer(Modifier.size(36.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The field shows the Double's toString form, so typing "70" displays "70.0" and
            // "70,5" becomes 70.5. A parsed value of 0.0 or below shows the empty string, so the
            // placeholder appears.
            TextField(
                value = if (weightCurrent > 0) weightCurrent.toString() else "",
                onValueChange = { weightCurrent = convertWeightStringToDouble(it) },
                placeholder = "My current weight",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            // Goal input is parsed the same way as the current weight; entering "0" or text that
            // is not a number clears the field.
            TextField(
                value = if (weightGoal > 0) weightGoal.toString() else "",
                onValueChange = { weightGoal = convertWeightStringToDouble(it) },
                placeholder = "Goal weight",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
        }

        Spacer(Modifier.size(30.dp))

        // With current 80.0 and goal 70.0 the button is enabled. With goal 0.0, or with goal 85.0
        // against current 80.0, it stays disabled. onSave receives (current, goal) in that order
        // before onComplete runs.
        Button(
            label = "Save",
            modifier = Modifier.fillMaxWidth(),
            type = ButtonType.PRIMARY,
            enabled = weightGoal > 0 && weightCurrent > weightGoal,
            onClick = {
                onSave?.invoke(weightCurrent, weightGoal)
                onComplete?.invoke()
            },
        )

        Spacer(Modifier.size(30.dp))
    }
}

/**
 * Both callbacks are null here, so Save and close do nothing in the preview.
 */
@Preview @Composable
fun LoseWeightPreview() {
    LoseWeight()
}

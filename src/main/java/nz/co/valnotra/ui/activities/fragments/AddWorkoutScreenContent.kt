/*
 * Lays out the add-workout form inside the dialog's box, reading and writing the dialog's
 * uiInputState for each field. The date and duration fields only open the dialog's pickers, while
 * the title field edits the state directly. Save and close both hide the keyboard, notify the
 * presenter and then dismiss the dialog.
 */
package nz.co.valnotra.ui.activities.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.valnotra.R
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ValnotraLabeledTextField
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.format

/**
 * Box content of the add-workout dialog: the input form column and
 * a close button placed in the top-end corner of the box.
 */
@Composable
internal fun AddWorkoutScreenContent(scope: BoxScope,
                                     dialog: AddWorkoutDialog) {

    // IntrinsicSize.Max sizes the column to its widest child's maximum intrinsic width, which is
    // at least the 261 dp save button. The 27 dp of padding on each side is added outside that
    // width.
    Column(
            modifier = Modifier
                    .padding(27.dp, 0.dp)
                    .width(IntrinsicSize.Max)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(60.dp))

        Text(text = stringResource(R.string.personal_activity_button).uppercase(),
                style = textStyles.bold16,
                letterSpacing = 3.sp
        )

        Spacer(modifier = Modifier.height(36.dp))

        // If the state or its date is null, the field is empty; otherwise the date is formatted
        // with the day, the short month name and a four-digit year.
        dialog.TextFieldPicker(
                label = stringResource(R.string.date).uppercase(),
                text = dialog.uiInputState.value?.date?.format("dd MMM yyyy") ?: "",
                onClick = { dialog.showDatePicker() }
        )

        Spacer(modifier = Modifier.height(18.dp))

        ValnotraLabeledTextField(
                label = stringResource(R.string.title).uppercase(),
                value = dialog.uiInputState.value?.text ?: "",
                onValueChange = {
                    dialog.uiInputState.value = dialog.uiInputState.value?.copy(text = it)
                }
        )

        Spacer(modifier = Modifier.height(18.dp))

        dialog.TextFieldPicker(
                label = stringResource(R.string.time).uppercase(),
                text ="${dialog.uiInputState.value?.durationMin} min",
                onClick = { dialog.showDurationPicker() }
        )

        Spacer(modifier = Modifier.height(40.dp))

        // enabled and onClick test the same condition, so saving needs a non-null state that
        // passes isValid.
        Button(
                label = stringResource(R.string.save),
                modifier = Modifier
                    .width(261.dp),
                onClick = {
                    val value = dialog.uiInputState.value
                    if (value != null && value.isValid()) {
                        // The presenter receives the validated value before dismiss closes the
                        // dialog, and the keyboard is hidden first.
                        dialog.hideKeyboard()
                        dialog.presenter.onOk(value)
                        dialog.dismiss()
                    }
                },
                enabled = dialog.uiInputState.value != null && dialog.uiInputState.value!!.isValid()
        )

        Spacer(modifier = Modifier.height(40.dp))
    }

    // Cancelling follows the same order as saving but calls onCancel with no value, so nothing
    // from the form reaches the presenter.
    IconButton(onClick = {
            dialog.hideKeyboard()
            dialog.presenter.onCancel()
            dialog.dismiss()
        },
        modifier = with(scope) { Modifier.align(Alignment.TopEnd) },
        content = closeIcon
    )

}

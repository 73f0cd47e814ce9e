/*
 * Shows a blur-backed dialog for choosing a workout date and duration, drawing its body with
 * Compose inside a ComposeView. The presenter pushes a UiInput through setInput into a Compose
 * state holder. The dialog hands itself to AddWorkoutScreenContent, and its date and duration
 * pickers write edited copies back into that state. Each picker callback copies the current input,
 * so edits are only kept once an input has been set. The companion's show() is the entry point: it
 * attaches a new instance under a fixed tag.
 */
package nz.co.valnotra.ui.activities.fragments

import android.app.DatePickerDialog
import android.view.View
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.arellomobile.mvp.presenter.InjectPresenter
import java.time.LocalDate
import java.util.Date
import nz.co.valnotra.R
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutView
import nz.co.valnotra.ui.base.BaseRoundBlurDialogFragment
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.colorGreyQuarter
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.toDate
import nz.co.valnotra.utils.toLocalDate

class AddWorkoutDialog : BaseRoundBlurDialogFragment(),
    ActivitiesPageWeekAddWorkoutView {

    @InjectPresenter
    lateinit var presenter: ActivitiesPageWeekAddWorkoutPresenter

    /**
     * Null until the presenter calls setInput; the pickers use copy on this value, so until then
     * their results are dropped.
     */
    internal val uiInputState = mutableStateOf<ActivitiesPageWeekAddWorkoutView.UiInput?>(null)
    /**
     * Replacing the whole value recomposes anything that reads uiInputState.
     */
    override fun setInput(uiInput: ActivitiesPageWeekAddWorkoutView.UiInput) {
        uiInputState.value = uiInput
    }

    override fun getBaseView(): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the content
            // does not outlive the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AddWorkoutScreen() }
        }
    }

    companion object {

        private const val TAG = "AddWorkoutDialog"
        fun show(
            fm: FragmentManager
        ) {
            val dialog = AddWorkoutDialog()
            dialog.show(fm, TAG)
        }
    }

    internal fun showDatePicker() {
        // Falls back to today when there is no input or no date.
        val date = uiInputState.value?.date?.toLocalDate() ?: LocalDate.now()
        // DatePickerDialog months run 0-11 while LocalDate months run 1-12, hence the -1 going in
        // and +1 coming back; March goes in as 2, comes back as 2 and becomes LocalDate month 3.
        val picker = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                uiInputState.value =
                    uiInputState.value?.copy(date = LocalDate.of(year, month + 1, dayOfMonth).toDate())
            },
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        )
        // Bounds are applied only when input exists; otherwise the picker is unbounded.
        uiInputState.value?.let { state ->
            picker.datePicker.minDate = state.minDate.time
            picker.datePicker.maxDate = state.maxDate.time
        }
        picker.show()
    }

    // Picker values are 5-minute steps.
    internal fun showDurationPicker() {
        val numberPicker = NumberPicker(requireContext()).apply {
            // Min and max are set before value so the value lands inside this range; 1..24 covers
            // 5 to 120 minutes.
            minValue = 1
            maxValue = 24
            wrapSelectorWheel = true
            // Integer division, so both 55 and 57 minutes give 11; no input gives 1, which is 5
            // minutes.
            value = uiInputState.value?.durationMin?.div(5) ?: 1
            // Only the display changes: raw value 11 is shown as "55".
            setFormatter { value -> "${value * 5}" }
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }
        val container = FrameLayout(requireContext()).apply {
            // Gives 50dp of padding on every side around the wheel.
            val pxp = 50.dpToPx
            setPadding(pxp, pxp, pxp, pxp)
            addView(numberPicker)
        }
        val dialog = AlertDialog.Builder(requireContext(), R.style.WrapContentDialog)
            .setView(container)
            .setNegativeButton(getString(android.R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                uiInputState.value = uiInputState.value?.copy(
                    durationMin = 5 * numberPicker.value
                )
                dialog.dismiss()
            }
            .create()
        dialog.show()
    }

    @Composable
    private fun AddWorkoutScreen() {
        Box(
            modifier = Modifier
                .background(colorWhite, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
        ) {
            // Passes the BoxScope and the dialog itself, so the content can open the pickers.
            ValnotraTheme { AddWorkoutScreenContent(this, this@AddWorkoutDialog) }
        }
    }

    @Composable
    internal fun TextFieldPicker(
        label: String,
        text: String,
        onClick: () -> Unit
    ) {
        // This source belongs to the text field. The Column's clickable uses a separate source
        // with no indication, so clicks elsewhere in the column call onClick with no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
        ) {
            Text(
                text = label,
                color = colorGreyHalf,
                letterSpacing = 1.sp,
                style = textStyles.bold10
            )
            // The disabled text field consumes presses, so they are forwarded from its interaction source.
            LaunchedEffect(interactionSource) {
                // Only Release calls onClick, so one tap fires once rather than on both press and
                // release; collection runs while the effect stays keyed to this source.
                interactionSource.interactions.collect { interaction ->
                    if (interaction is PressInteraction.Release) onClick()
                }
            }
            BasicTextField(
                value = text,
                onValueChange = {},
                enabled = false,
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth(),
                readOnly = true,
                textStyle = textStyles.semibold18,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Empty text draws nothing, which leaves only the label and the divider.
                        if (text.isNotEmpty())
                            innerTextField.invoke()
                    }
                }
            )
            Divider(color = colorGreyQuarter)
        }
    }

    @Preview
    @Composable
    private fun Preview() {
        // Writes sample input straight into the state before composing; 55 minutes maps to raw
        // picker value 11.
        uiInputState.value = ActivitiesPageWeekAddWorkoutView.UiInput(
            date = Date(),
            minDate = Date(),
            maxDate = Date(),
            durationMin = 55,
            text = "Running"
        )
        AddWorkoutScreen()
    }
}

/*
 * Handles a tap on an item of the chart's range spinner dialog by running the dialog's click
 * animation with a listener that returns the result and closes the dialog.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.Activity
import android.content.Intent
import android.view.View

internal class SpinnerItemClickHandler(val dialog: ProfilePagePersonalChartFragment.SpinnerDialog)
    : (ProfilePagePersonalChartFragment.SpinnerItem,View) -> Unit {
    /**
     * With no target fragment, the safe call skips the result, but the dialog is still dismissed.
     */
    override operator fun invoke(spinnerItem: ProfilePagePersonalChartFragment.SpinnerItem, view: View) {
        // Runs after the click animation: reports the chosen range to the target fragment
        val listener = { ->
            val r = Intent()
            r.putExtra("RangeSelected", spinnerItem.stringRes)
            dialog.targetFragment?.onActivityResult(dialog.targetRequestCode, Activity.RESULT_OK, r)
            dialog.dismiss()
            Unit
        }
        dialog.clickItemAnimation(view, listener)
    }
}

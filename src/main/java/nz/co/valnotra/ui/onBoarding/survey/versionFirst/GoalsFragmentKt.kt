/*
 * Sets a checkbox's text to white when it is checked and charcoal grey when it is not, with an
 * extension form that passes the receiver on.
 */
@file:JvmName("GoalsFragmentKt")

package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.widget.CheckBox
import nz.co.valnotra.R
import nz.co.valnotra.utils.setTextColorRes

/**
 * Reads isChecked at call time, so it must run after the checked state has changed.
 */
fun swapFirstVersionTextColor(checkbox: CheckBox) {
    if (checkbox.isChecked) {
        checkbox.setTextColorRes(R.color.colorWhite)
    } else {
        checkbox.setTextColorRes(R.color.colorCharcoalGrey)
    }
}

/** The same colour swap, called on the checkbox itself. */
@JvmName("swapFirstVersionTextColorOf")
fun CheckBox.swapFirstVersionTextColor() = swapFirstVersionTextColor(this)

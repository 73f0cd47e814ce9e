/*
 * Sets a checkbox's text colour from its checked state: charcoal grey when checked, white when
 * not. Both the plain function and the extension compile to a static method taking a CheckBox, so
 * the extension carries its own JVM name to avoid a signature clash.
 */
@file:JvmName("GoalsSecondFragmentKt")

package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.widget.CheckBox
import nz.co.valnotra.R
import nz.co.valnotra.utils.setTextColorRes

/**
 * Reads isChecked when called, so it reflects whatever state the box holds at that moment.
 */
fun swapSecondVersionTextColor(checkbox: CheckBox) {
    if (checkbox.isChecked) {
        checkbox.setTextColorRes(R.color.colorCharcoalGrey)
    } else {
        checkbox.setTextColorRes(R.color.colorWhite)
    }
}

/** The same colour swap, called on the checkbox itself. */
@JvmName("swapSecondVersionTextColorOf")
fun CheckBox.swapSecondVersionTextColor() = swapSecondVersionTextColor(this)

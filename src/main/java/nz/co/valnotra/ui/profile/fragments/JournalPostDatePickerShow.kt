/*
 * Wraps a date picker dialog as a no-argument callback that shows it.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.DatePickerDialog

class JournalPostDatePickerShow(private val datePicker: DatePickerDialog): Function0<Unit> {

	override fun invoke() {
		datePicker.show()
	}

}

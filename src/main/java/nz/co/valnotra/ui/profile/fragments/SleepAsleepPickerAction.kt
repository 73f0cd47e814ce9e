/*
 * Asks the user for the time they fell asleep with a date picker followed by a time picker, and
 * writes each choice into the Compose state it was given. The time picker opens only from the date
 * callback, so cancelling the date dialog changes neither value.
 */
package nz.co.valnotra.ui.profile.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

internal class SleepAsleepPickerAction(
    private val context: Context,
    private val today: LocalDate,
    private val timeAsleep: MutableState<LocalTime?>,
    private val dateAsleep: MutableState<LocalDate?>
) : () -> Unit {
    override fun invoke() {
        val timePicker =
            TimePickerDialog(
                context, { _, hour, minute ->
                    timeAsleep.value = LocalTime.of(hour, minute)
                },
                0, 0, false
            )
        val datePicker =
            DatePickerDialog(
                context,
                { _, year, month, day ->
                    dateAsleep.value = LocalDate.of(year, month + 1, day)
                    timePicker.show()
                },
                today.year,
                today.monthValue - 1,
                today.dayOfMonth
            )
        // Blocks dates after the current moment in the device's time zone.
        datePicker.datePicker.maxDate = ZonedDateTime.of(LocalDateTime.now(), ZoneId.systemDefault()).toInstant().toEpochMilli()
        datePicker.show()
    }
}

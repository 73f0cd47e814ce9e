/*
 * Turns a DayIndex into its display label through getFormattedKey.
 */
package nz.co.valnotra.ui.workouts.create_user_program

import nz.co.valnotra.m.pojo.DayIndex

internal object RemainingDaysItemLabel : (DayIndex) -> CharSequence {

    override fun invoke(it: DayIndex) = it.getFormattedKey()
}

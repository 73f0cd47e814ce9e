/*
 * Declares syncing one week of a workout programme into an Android account's calendar, which may
 * throw SecurityException.
 */
package nz.co.valnotra.m.repo

import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.pojo.AndroidAccount
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.pojo.WorkoutProgramme

interface CalendarRepo {

	@Throws(SecurityException::class)
	fun sync(
		programme: WorkoutProgramme,
		account: AndroidAccount,
		weekNum: WeekNum
	): Deferred<Unit>

}

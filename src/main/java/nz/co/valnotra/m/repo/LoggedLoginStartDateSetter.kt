/*
 * Applies a login for the given time: it logs at debug level, sets the measure system from the
 * user's height, and records the workout start with that time as txId. It then replaces the stored
 * credits and publishes the stored copy.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.daoObjectBox.boxUserCredits
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.m.pojo.system
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

internal class LoggedLoginStartDateSetter(
	private val impl: ProfileRepoImpl,
	private val credits: UserCredits,
	private val workoutStart: WorkoutStart
) : (Long) -> Unit {
	
	override fun invoke(time: Long) {
		val logger: AnkoLogger = impl
		// 3 is the debug level
		if (Log.isLoggable(Log.DEBUG)) {
			Log.d(logger.loggerTag, "login() txSuspendRun")
		}
		with(impl) {
			// Throws if the credits carry no personalData.
			updateMeasureSystem(credits.personalData!!.height.system)
			setStartDate(value = workoutStart, txId = time)
			// Clearing first leaves these credits as the only stored record, and the value emitted
			// is read back from what was put.
			boxStore.boxUserCredits.removeAll()
			val boxCredits = credits.toBox().put(boxStore)
			impl.userCredits.onNext(boxCredits.toData())
		}
	}
	
}

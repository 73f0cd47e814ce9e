/*
 * For a given time, sets the measure system from the credits' height and saves the workout start
 * with that time as txId. It then replaces all stored credits with these and emits the stored copy
 * to userCredits.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.daoObjectBox.boxUserCredits
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.m.pojo.system

internal class LoginStartDateSetter(
	private val impl: ProfileRepoImpl,
	private val credits: UserCredits,
	private val workoutStart: WorkoutStart
) : (Long) -> Unit {
	
	override fun invoke(time: Long) = with(impl) {
		// Throws if personalData is null, before anything is written.
		updateMeasureSystem(credits.personalData!!.height.system)
		setStartDate(value = workoutStart, txId = time)
		boxStore.boxUserCredits.removeAll()
		val boxCredits = credits.toBox().put(boxStore)
		impl.userCredits.onNext(boxCredits.toData())
	}
	
}

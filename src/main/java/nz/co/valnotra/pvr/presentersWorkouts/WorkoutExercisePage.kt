/*
 * Declares the exercise page view, adding setExercise and setReplacements to BaseView. The
 * annotation applies AddToEndSingleStrategy to its commands.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface WorkoutExercisePage : BaseView {

	fun setExercise(item: WorkoutExercise)

	fun setReplacements(items: List<WorkoutExercise>)

}

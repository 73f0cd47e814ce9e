/*
 * Declares the dialog view, adding setReplacement to BaseView. The annotation sets
 * AddToEndSingleStrategy, keeping each method's latest queued call.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.WorkoutExercise
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface WorkoutChangeDialog : BaseView {

    fun setReplacement(replacements: List<WorkoutExercise>)

}

/*
 * Declares the calls a workout page presenter makes on its screen; each call is kept as
 * latest-value state unless a method overrides that, as showSelectExercise does.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WorkoutPageView : BaseView {

    fun setWorkout(workout: WorkoutWorkout)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectExercise()

    fun showDownload(isVisible: Boolean, progress: Int)

}

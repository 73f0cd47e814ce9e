/*
 * Declares the calls a presenter makes to show workout programmes. By default Moxy keeps each
 * call's latest invocation and replays it when a view attaches.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import java.util.Date

import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WorkoutsProgrammesView: BaseView {
    fun setProgrammes(list: List<WorkoutProgramme>?)

    /**
     * A dialog request runs once and is then dropped, so a reattached view does not reopen it.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddMeasureDialog(date: Date?)
}

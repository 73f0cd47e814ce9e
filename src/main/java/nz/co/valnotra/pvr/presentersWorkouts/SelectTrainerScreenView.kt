/*
 * Screen contract that adds a trainer-list setter to BaseView; the annotation makes its commands
 * keep only the latest call per tag for replay.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.Trainer
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SelectTrainerScreenView : BaseView {
    fun setWorkouts(trainers: List<Trainer>)
}

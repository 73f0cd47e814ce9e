/*
 * Declares the add-or-edit gratitude card screen's view contract; under AddToEndSingleStrategy
 * each command tag keeps only its newest call for replay.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileGratefulCardAddView : BaseView {

    fun setEditCard(gratitudeData: GratitudeData?)
}

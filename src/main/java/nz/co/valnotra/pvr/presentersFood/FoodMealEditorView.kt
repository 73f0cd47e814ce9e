/*
 * Declares the meal editor's view calls: the latest of each is kept and replayed to views
 * attaching later, except dismiss, which reaches only currently attached views.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface FoodMealEditorView : BaseView {

    fun setInput(uiInput: FoodNosh.Meal)

    @StateStrategyType(SkipStrategy::class)
    fun dismiss()
}

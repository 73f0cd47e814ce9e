/*
 * Declares the calls a presenter makes on the recipe-type view: showing type items and dismissing.
 */
package nz.co.valnotra.pvr.presentersFood

import androidx.annotation.DrawableRes
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView

/**
 * setTypes has no annotation of its own and takes AddToEndSingleStrategy from here; dismiss uses
 * SkipStrategy instead.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface FoodRecipeTypeView: BaseView {
    fun setTypes(list: List<Item>)

    @StateStrategyType(SkipStrategy::class)
    fun dismiss()

    /**
     * active is the only mutable property and starts as false.
     */
    data class Item(
        val uuid: String,
        @DrawableRes val icon: Int,
        val title: String,
        var active: Boolean = false
    )
}

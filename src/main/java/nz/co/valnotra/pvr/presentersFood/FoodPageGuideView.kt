/*
 * Declares the food guide screen contract. The interface-level AddToEndSingleStrategy applies to
 * every method, so the latest call of each is kept for replay.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.FoodProduct
import nz.co.valnotra.m.pojo.FoodType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface FoodPageGuideView : BaseView {

    fun setItems(items: List<Item>, isFilteringOn: Boolean)

    /**
     * Pairs a food type with its list of products, forming one entry passed to setItems.
     */
    data class Item(val foodType: FoodType, val products: List<FoodProduct>)
}

/*
 * Defines what the food entry editor screen must display (date, label, description, delete
 * visibility, and product items grouped by food type), plus prompts and a meal editor opened on
 * request.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodType
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface FoodNoshEditorView : BaseView {

    fun setDateLabel(text: String)

    fun setLabel(text: String)

    fun setDeleteVisible(isVisible: Boolean)

    fun setDescription(text: String)

    fun setItems(itemList: List<Item>)

    @StateStrategyType(SkipStrategy::class)
    fun showMealEditor()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEnterMealName()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEnterProducts()

    data class Item(val foodType: FoodType, val productList: List<ProductItem>) {
        // Sums units times points per unit over every product, whatever its isSelected. For meals
        // of 2×1.5 and 1×3 it gives 6.0, and it gives 0 for an empty list.
        val selectedPoints: Float = productList.map {it.meal.countUnits * it.meal.product.pointsPerUnit } .sum()
    }

    data class ProductItem(val isSelected: Boolean, val meal: FoodNosh.Meal)

}

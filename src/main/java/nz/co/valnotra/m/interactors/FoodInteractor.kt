/*
 * Declares the shared state contract for the food screens. PublishSubjects carry one-off events
 * such as page, date and category changes and finished meal or recipe-type edits, and mutable
 * properties hold the current selections. Active recipe filters are exposed read-only as a
 * StateFlow and change only through the add, remove and update methods.
 */
package nz.co.valnotra.m.interactors

import io.reactivex.subjects.PublishSubject
import java.util.Date
import kotlinx.coroutines.flow.StateFlow
import nz.co.valnotra.m.pojo.FoodHistory
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeCategory
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.pvr.presentersFood.FoodRecipeTypeView

interface FoodInteractor {

    val selectPage: PublishSubject<Int>
    val selectCalendarDate: PublishSubject<Date>
    val categoryChange: PublishSubject<String>

    var editMeal: EditingMeal?
    var editNosh: EditNoshType?
    val mealEditDoneObservable: PublishSubject<EditingMeal>
    val recipeTypeSelectDoneObservable: PublishSubject<FoodRecipeTypeView.Item>

    var selectedHistoryRecipe: FoodHistory.Recipe?

    var selectedRecipe: FoodRecipe?


    var selectedRecipeCategory: FoodRecipeCategory?

    val selectedFilters: StateFlow<Map<FoodRecipeFilter.Type, FoodRecipeFilter>>

    fun getSelectedRecipeName(): String?
    fun setSelectedRecipeName(value: String?, idx: Int)

    fun addSelectedFilter(filter: FoodRecipeFilter)
    fun removeSelectedFilter(filter: FoodRecipeFilter)
    /**
     * The map is keyed by filter type, so it holds at most one filter per FoodRecipeFilter.Type.
     */
    fun updateSelectedFilters(filters: Map<FoodRecipeFilter.Type, FoodRecipeFilter>)

    data class EditingMeal(val nosh: FoodNosh, val meal: FoodNosh.Meal)

    /**
     * The private constructor limits subclasses to New and Edit, so callers can branch on creating
     * versus editing a nosh.
     */
    sealed class EditNoshType private constructor(val foodNosh: FoodNosh) {
        class New(foodNosh: FoodNosh) : EditNoshType(foodNosh)
        class Edit(foodNosh: FoodNosh) : EditNoshType(foodNosh)
    }

}

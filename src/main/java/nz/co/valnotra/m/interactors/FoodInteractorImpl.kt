/*
 * Holds the selection and editing state shared by the food screens and broadcasts changes to them.
 * Plain selections sit in volatile fields behind logging accessors, so a write on one thread is
 * seen by reads on another. One-off events go through Rx subjects, and active recipe filters sit
 * in a state flow keyed by filter type.
 */
package nz.co.valnotra.m.interactors

import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.FoodInteractor.EditNoshType
import nz.co.valnotra.m.interactors.FoodInteractor.EditingMeal
import nz.co.valnotra.m.pojo.FoodHistory
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeCategory
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.pvr.presentersFood.FoodRecipeTypeView
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug

class FoodInteractorImpl: FoodInteractor, AnkoLogger {

    @Inject
    lateinit var rtwRepo: FoodRepo

    @Volatile
    var meal: EditingMeal? = null

    @Volatile
    var nosh: EditNoshType? = null

    @Volatile
    var selectedFoodRecipe: FoodRecipe? = null

    @Volatile
    var selectedFoodRecipeCategory: FoodRecipeCategory? = null

    @Volatile
    var selectedHistoryRecipe_: FoodHistory.Recipe? = null

    @Volatile
    var selectedRecipeName_: String? = null

    /**
     * Publish subjects replay nothing: only observers subscribed at the moment of onNext see an
     * event.
     */
    override val mealEditDoneObservable: PublishSubject<EditingMeal> = PublishSubject.create()

    override val recipeTypeSelectDoneObservable: PublishSubject<FoodRecipeTypeView.Item> = PublishSubject.create()

    override val selectCalendarDate: PublishSubject<Date> = PublishSubject.create()

    override val selectPage: PublishSubject<Int> = PublishSubject.create()

    override val categoryChange: PublishSubject<String> = PublishSubject.create()

    /**
     * Keyed by type, so at most one filter per type is active; a new collector gets the current
     * map first.
     */
    override val selectedFilters: MutableStateFlow<Map<FoodRecipeFilter.Type, FoodRecipeFilter>> = MutableStateFlow(emptyMap())

    init {
        // rtwRepo is set here; reading it before this runs throws, since a lateinit property
        // starts unset.
        Injector.instance().appComponent.inject(this)
    }

    override var editNosh: EditNoshType?
        get() {
            debug("getEditNosh(): $nosh")
            return nosh
        }
        set(value) {
            debug("setEditNosh($value)")
            nosh = value
        }

    override var editMeal: EditingMeal?
        get() {
            debug("getEditMeal(): $meal")
            return meal
        }
        set(value) {
            debug("setEditMeal($value)")
            meal = value
        }

    override var selectedRecipeCategory: FoodRecipeCategory?
        get() {
            debug("getSelectedRecipeCategory(): $selectedFoodRecipeCategory")
            return selectedFoodRecipeCategory
        }
        set(value) {
            debug("setSelectedRecipeCategory($value)")
            selectedFoodRecipeCategory = value
        }

    override var selectedRecipe: FoodRecipe?
        get() {
            debug("getSelectedRecipe()")
            return selectedFoodRecipe
        }
        set(value) {
            debug("setSelectedRecipe($value)")
            selectedFoodRecipe = value
        }

    /**
     * The name is stored before emitting, so a selectPage observer that calls
     * getSelectedRecipeName sees the new value. A null name goes out as an empty string because
     * RxJava 2 subjects reject null items: (null, 2) emits 2, then "".
     */
    override fun setSelectedRecipeName(value: String?, idx: Int) {
        selectedRecipeName_ = value
        selectPage.onNext(idx)
        categoryChange.onNext(value ?: "")
    }

    override fun getSelectedRecipeName(): String? {
        return selectedRecipeName_
    }

    override var selectedHistoryRecipe: FoodHistory.Recipe?
        get() = selectedHistoryRecipe_
        set(value) {
            debug("setSelectedHistoryRecipe($value)")
            selectedHistoryRecipe_ = value
        }

    override fun updateSelectedFilters(filters: Map<FoodRecipeFilter.Type, FoodRecipeFilter>) {
        selectedFilters.value = filters
    }

    override fun removeSelectedFilter(filter: FoodRecipeFilter) {
        // Removes by type, so any filter of that type goes, even a different instance: {A→f1,
        // B→f2} minus a type-A filter leaves {B→f2}. The map is copied so the flow gets a new
        // value, and update may rerun the lambda if another thread changed the map meanwhile.
        selectedFilters.update { it.toMutableMap().apply { remove(filter.type) } }
    }

    override fun addSelectedFilter(filter: FoodRecipeFilter) {
        // A filter of the same type is overwritten rather than kept alongside.
        selectedFilters.update { it.toMutableMap().apply { this[filter.type] = filter } }
    }
}

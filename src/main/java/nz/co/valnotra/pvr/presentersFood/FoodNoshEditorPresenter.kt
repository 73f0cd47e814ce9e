/*
 * Edits a single nosh taken from FoodInteractor.editNosh. It loads food types and products from
 * FoodRepo and shows the products grouped by food type. User actions replace editNosh with
 * modified copies and redraw the list. Picking a product hands an EditingMeal to the interactor
 * and waits on its edit-done stream to merge the result back in. Save and delete go through
 * FoodRepo and then close the screen. onFirstViewAttach must run first, because it sets editNosh.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.InjectViewState
import io.objectbox.exception.DbException
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.FoodInteractor
import nz.co.valnotra.m.interactors.FoodInteractor.EditNoshType
import nz.co.valnotra.m.interactors.FoodInteractor.EditingMeal
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodProduct
import nz.co.valnotra.m.pojo.FoodType
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.isLoggable

@InjectViewState
class FoodNoshEditorPresenter : BasePresenter<FoodNoshEditorView>() {

    @Inject
    lateinit var foodRepo: FoodRepo
    @Inject
    lateinit var foodInteractor: FoodInteractor

    /**
     * Both lists are set only after the load in onFirstViewAttach succeeds; rebuilding the list
     * and adding or removing products read them.
     */
    lateinit var allFoodTypes: List<FoodType>
    lateinit var productList: List<FoodProduct>
    lateinit var editNosh: FoodNosh
    /**
     * The product currently open in the meal editor, or null; toList uses it to mark one item as
     * selected.
     */
    var editingMeal: EditingMeal? = null

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val foodNosh = foodInteractor.editNosh
        // A null here means no nosh was handed over, which is reported through onWtf; delete is
        // shown only for the Edit variant.
        if (null != foodNosh) {
            editNosh = foodNosh.foodNosh
            viewState.setLabel(editNosh.noshType.name)
            viewState.setDateLabel(editNosh.date.format("EEEE, dd  MMM"))
            viewState.setDescription(editNosh.description)
            viewState.setDeleteVisible(foodNosh is EditNoshType.Edit)

            launchUiProgress {
                try {
                    // Types load before products; a DbException from either shows DbError and
                    // leaves the list empty.
                    allFoodTypes = foodRepo.getFoodTypes().await()
                    productList = foodRepo.getFoodProducts().await()
                    viewState.setItems(toList(editNosh, productList, editingMeal))
                } catch (e: DbException) {
                    errorLog(e.message, e)
                    viewState.showError(BaseView.ErrorMessage.DbError)
                }
            }
        } else {
            onWtf("foodInteractor.getEditNosh() return NULL", BaseView.ErrorMessage.AppError)
        }

    }

    /**
     * groupByTo into a LinkedHashMap keeps food types in the order they first appear, while
     * products within a type are sorted by name. For example, Banana(fruit), Bread(grain),
     * Apple(fruit) gives Fruit [Apple, Banana], then Grain [Bread].
     */
    private fun toList(nosh: FoodNosh, productList: List<FoodProduct>, editingMeal: EditingMeal?): MutableList<FoodNoshEditorView.Item> {
        return productList
                .groupByTo(LinkedHashMap()) { it.foodType }
                .map { p ->
                    if (Log.isLoggable(Log.ERROR)) {
                        Log.e(loggerTag, "entry: ${p}")
                    }
                    val foodType = p.key
                    FoodNoshEditorView.Item(foodType,
                            p.value
                                    .map {
                                        FoodNoshEditorView.ProductItem(
                                                editingMeal != null && nosh == editingMeal.nosh && it == editingMeal.meal.product,
                                                editNosh.getMeal(it))
                                    }
                                    .sortedBy { it.meal.product.name }
                                    .toMutableList())
                }.toMutableList()
    }

    fun onDescriptionChange(text: String) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onDescriptionChange($text)")
        }
        editNosh = editNosh.copy(description = text)
    }

    fun onProductClick(product: FoodNoshEditorView.ProductItem) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onProductClick($product)")
        }
        // Clicking the product already being edited clears the selection; clicking any other
        // product selects it.
        editingMeal = if (editingMeal?.meal == product.meal) null else EditingMeal(editNosh, product.meal)
        viewState.setItems(toList(editNosh, productList, editingMeal))

        // take(1) makes each subscription handle one edit-done event; a result for a different
        // nosh is ignored.
        val observable = foodInteractor.mealEditDoneObservable
                .subscribeOn(AndroidSchedulers.mainThread())
                .take(1)
        subscribeUiUntilDestroy(observable) { meal ->
            if (meal.nosh == editNosh) {
                editNosh = editNosh.add(meal.meal.product, meal.meal.countUnits, allFoodTypes)
                editingMeal = null
                // The finished meal is passed as the highlight, so that product stays marked even
                // though editingMeal was cleared.
                viewState.setItems(toList(editNosh, productList, meal))
            }
        }

        val editingMeal = product.meal
        // The editor opens with enough units for one point: pointsPerUnit 0.5 gives 2 units, and
        // values at or below 0.0001 fall back to 1 unit.
        foodInteractor.editMeal = EditingMeal(editNosh, editingMeal.copy(
                countUnits = if (editingMeal.product.pointsPerUnit > 0.0001) 1f / editingMeal.product.pointsPerUnit else 1f))
        viewState.showMealEditor()
    }

    fun onUnselectProduct(productItem: FoodNoshEditorView.ProductItem) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onUnselectProduct($productItem)")
        }
        editNosh = editNosh.remove(productItem.meal.product, allFoodTypes)
        editingMeal = null
        viewState.setItems(toList(editNosh, productList, editingMeal))
    }

    fun onDelete() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onDelete()")
        }
        // The screen closes only after the deletion completes.
        launchNet {
            foodRepo.deleteNoshHistory(editNosh).await()
            viewState.finishActivity()
        }
    }

    fun onSave() = launchNet {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onSave()")
        }
        // The nosh is saved with the currently selected food level. If it is invalid, a bad
        // description is reported before missing products, and only one message is shown.
        if (editNosh.isValid) {
            val foodLevel = foodRepo.getFoodLevelSelectedDeferred().await()
            foodRepo.createOrUpdateNoshHistory(editNosh.toFoodHistory(foodLevel)).await()
            viewState.finishActivity()
        } else if (!editNosh.isValidDescription) {
            viewState.showEnterMealName()
        } else if (!editNosh.isValidProducts) {
            viewState.showEnterProducts()
        }
    }
}

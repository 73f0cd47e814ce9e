/*
 * Edits one meal taken from FoodInteractor: on first attach it loads the pending EditingMeal into
 * the view, each input replaces the meal in that copy and redraws it, and saving pushes the result
 * to mealEditDoneObservable and closes the view.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.FoodInteractor
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.utils.d
import javax.inject.Inject

@InjectViewState
class FoodMealEditorPresenter : BasePresenterInputData<FoodMealEditorView, FoodNosh.Meal>() {

    @Inject
    lateinit var foodInteractor: FoodInteractor
    override val debounceInputMs:Long = 50

    lateinit var editingMeal: FoodInteractor.EditingMeal

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // editMeal must be set before the first view attaches; if not, the error is reported and
        // editingMeal stays uninitialized, so later input or save would throw.
        val editMeal = foodInteractor.editMeal
        if (editMeal != null) {
            editingMeal = editMeal
            viewState.setInput(editingMeal.meal)
            onInput(editingMeal.meal)
        } else {
            onWtf("foodInteractor.getEditMeal() return NULL", BaseView.ErrorMessage.AppError)
        }
    }

    override fun onInputData(dataInput: FoodNosh.Meal) {
        d { "onInputData($dataInput)" }

        editingMeal = editingMeal.copy(meal = dataInput)
        viewState.setInput(editingMeal.meal)
    }

    fun onSave() {
        d { "onSave()" }

        foodInteractor.mealEditDoneObservable.onNext(editingMeal)
        viewState.dismiss()
    }
}

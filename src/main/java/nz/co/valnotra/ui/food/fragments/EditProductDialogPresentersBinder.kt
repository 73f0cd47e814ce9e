/*
 * Connects EditProductDialog to its presenter for the MVP library's PresenterBinder mechanism.
 * getPresenterFields returns a list with one field descriptor. Through that descriptor the library
 * creates a FoodMealEditorPresenter with providePresenter and assigns it to the dialog's presenter
 * property with bind.
 */
package nz.co.valnotra.ui.food.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import nz.co.valnotra.pvr.presentersFood.FoodMealEditorPresenter

@Suppress("unused")
class `EditProductDialog$$PresentersBinder` : PresenterBinder<EditProductDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<EditProductDialog>> {
        val vars: MutableList<PresenterField<EditProductDialog>> = ArrayList(1)
        vars.add(presenterBinder())
        return vars
    }

    @Suppress("RedundantVisibilityModifier")
    public inner class presenterBinder
        : PresenterField<EditProductDialog>("presenter", PresenterType.LOCAL, null, FoodMealEditorPresenter::class.java) {

        override fun bind(delegate: EditProductDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes a presenter of any other
            // type.
            delegate.presenter = presenter as FoodMealEditorPresenter
        }

        override fun providePresenter(delegate: EditProductDialog): MvpPresenter<*> {
            // Builds a new presenter with no arguments on every call.
            return FoodMealEditorPresenter()
        }
    }
}

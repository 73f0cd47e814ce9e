/*
 * Tells the MVP library how to create and inject this fragment's presenter: one local presenter
 * field is reported, its provider builds a new FoodNoshEditorPresenter, and its bind step stores
 * that instance in the fragment's presenter property.
 */
package nz.co.valnotra.ui.food.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersFood.FoodNoshEditorPresenter

class `FoodNoshEditorFragment$$PresentersBinder` : PresenterBinder<FoodNoshEditorFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<FoodNoshEditorFragment>> {
        // The capacity of 1 matches the single presenter field added.
        return ArrayList<PresenterField<FoodNoshEditorFragment>>(1).apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<FoodNoshEditorFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        FoodNoshEditorPresenter::class.java
    ) {

        override fun bind(target: FoodNoshEditorFragment, presenter: MvpPresenter<*>) {
            // The cast expects the instance made by providePresenter below; a presenter of any
            // other type throws ClassCastException.
            target.presenter = presenter as FoodNoshEditorPresenter
        }

        override fun providePresenter(delegateTarget: FoodNoshEditorFragment): MvpPresenter<*> {
            return FoodNoshEditorPresenter()
        }
    }
}

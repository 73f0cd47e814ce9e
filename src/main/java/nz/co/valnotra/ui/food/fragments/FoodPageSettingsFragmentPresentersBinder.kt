/*
 * Hands the fragment's injected presenter field to the MVP framework: getPresenterFields returns a
 * one-entry list describing the field named "presenter" as local with no tag. providePresenter
 * builds a new FoodPageSettingsPresenter, and bind stores the instance the framework passes back
 * into the fragment.
 */
package nz.co.valnotra.ui.food.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersFood.FoodPageSettingsPresenter

class `FoodPageSettingsFragment$$PresentersBinder` : PresenterBinder<FoodPageSettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FoodPageSettingsFragment>> {
        val presenters: MutableList<PresenterField<FoodPageSettingsFragment>> =
            ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<FoodPageSettingsFragment>("presenter", PresenterType.LOCAL, null,
            FoodPageSettingsPresenter::class.java) {
        override fun providePresenter(fragment: FoodPageSettingsFragment): MvpPresenter<*> = FoodPageSettingsPresenter()
        override fun bind(fragment: FoodPageSettingsFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if the framework passes any other
            // presenter type.
            fragment.presenter = presenter as FoodPageSettingsPresenter
        }
    }
}

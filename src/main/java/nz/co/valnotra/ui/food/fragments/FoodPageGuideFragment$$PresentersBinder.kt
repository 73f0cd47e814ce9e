/*
 * Fills FoodPageGuideFragment's presenter for the MVP library. The library reads the field list,
 * gets a presenter from providePresenter, and passes it to bind, which stores it on the fragment.
 */
package nz.co.valnotra.ui.food.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersFood.FoodPageGuidePresenter

/**
 * Binds the fragment's "presenter" field to a FoodPageGuidePresenter; the binder lists exactly one
 * presenter field.
 */
class `FoodPageGuideFragment$$PresentersBinder` : PresenterBinder<FoodPageGuideFragment>() {

    /**
     * A new list is built on each call, and it holds one new field object.
     */
    override fun getPresenterFields(): MutableList<PresenterField<FoodPageGuideFragment>> {
        return mutableListOf<PresenterField<FoodPageGuideFragment>>(
                presenterBinder()
        )
    }

    /**
     * The presenter type is LOCAL and the tag is null, and the field is matched to
     * FoodPageGuidePresenter by class.
     */
    inner class presenterBinder : PresenterField<FoodPageGuideFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            FoodPageGuidePresenter::class.java
    ) {

        override fun bind(target: FoodPageGuideFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the library passes a presenter of any other class.
            target.presenter = presenter as FoodPageGuidePresenter
        }

        override fun providePresenter(target: FoodPageGuideFragment): MvpPresenter<*> {
            // The target is not read, so every call builds a new presenter with no arguments.
            return FoodPageGuidePresenter()
        }
    }
}

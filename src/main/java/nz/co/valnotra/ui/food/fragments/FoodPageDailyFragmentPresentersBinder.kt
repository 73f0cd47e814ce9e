/*
 * Registers the fragment's single presenter field with the MVP framework. getPresenterFields
 * returns one PresenterField describing "presenter" as a LOCAL FoodPageDailyPresenter. Its
 * providePresenter creates a new instance, and its bind stores the framework-supplied presenter in
 * the fragment's lateinit field.
 */
package nz.co.valnotra.ui.food.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersFood.FoodPageDailyPresenter

class `FoodPageDailyFragment$$PresentersBinder` : PresenterBinder<FoodPageDailyFragment>() {
    /**
     * Регистрируем поля и способы доступа к ним
     */
    override fun getPresenterFields(): List<PresenterField<FoodPageDailyFragment>> {
        val presenterFields: MutableList<PresenterField<FoodPageDailyFragment>> = ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * Получение поля типа FoodPageDailyPresenter через binder (см. getPresenterFields)
     */
    inner class presenterBinder : PresenterField<FoodPageDailyFragment>(
        "presenter", PresenterType.LOCAL, null, FoodPageDailyPresenter::class.java
    ) {
        override fun bind(target: FoodPageDailyFragment, presenter: MvpPresenter<*>?) {
            // A null presenter throws here, leaving the lateinit field unassigned.
            target.presenter = (presenter as FoodPageDailyPresenter?)!!
        }

        override fun providePresenter(delegateTarget: FoodPageDailyFragment): MvpPresenter<*> {
            return FoodPageDailyPresenter()
        }
    }
}

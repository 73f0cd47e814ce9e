/*
 * Connects FoodCalendarChartFragment's presenter property to the MVP framework: it declares one
 * local presenter field named "presenter", creates a new FoodCalendarChartPresenter on request,
 * and assigns it back to the fragment.
 */
package nz.co.valnotra.ui.food.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersFood.FoodCalendarChartPresenter

class `FoodCalendarChartFragment$$PresentersBinder` : PresenterBinder<FoodCalendarChartFragment>() {

    override fun getPresenterFields(): List<PresenterField<FoodCalendarChartFragment>> =
        mutableListOf<PresenterField<FoodCalendarChartFragment>>(
            presenterBinder()
        )

    inner class presenterBinder :
        PresenterField<FoodCalendarChartFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            FoodCalendarChartPresenter::class.java
        ) {

        override fun providePresenter(delegated: FoodCalendarChartFragment): MvpPresenter<*> {
            return FoodCalendarChartPresenter()
        }

        // The framework passes the presenter obtained for this field, which providePresenter
        // creates as a FoodCalendarChartPresenter, so the cast matches.
        override fun bind(target: FoodCalendarChartFragment, presenterParam: MvpPresenter<*>) {
            target.presenter = presenterParam as FoodCalendarChartPresenter
        }
    }
}

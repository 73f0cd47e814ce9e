/*
 * Tells the Moxy library how to fill ActivitiesPageTodayFragment's presenter field. It lists one
 * local presenter field, creates a fresh ActivitiesPageTodayPresenter when the library asks, and
 * assigns the instance it is given to the fragment.
 */
package nz.co.valnotra.ui.activities.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTodayPresenter

class `ActivitiesPageTodayFragment$$PresentersBinder` :
    PresenterBinder<ActivitiesPageTodayFragment>() {

    inner class PresenterFieldBinder :
        PresenterField<ActivitiesPageTodayFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ActivitiesPageTodayPresenter::class.java
        ) {
        override fun bind(
            target: ActivitiesPageTodayFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast fails if the library passes a presenter of another type.
            target.presenter = presenter as ActivitiesPageTodayPresenter
        }

        /**
         * Builds a new instance with no arguments.
         */
        override fun providePresenter(
            delegateTarget: ActivitiesPageTodayFragment
        ): MvpPresenter<*> =
            ActivitiesPageTodayPresenter()

    }

    public override fun getPresenterFields():
        MutableList<PresenterField<ActivitiesPageTodayFragment>> =
            mutableListOf(
                PresenterFieldBinder()
            )
}

/*
 * Tells the MVP library how to fill the fragment's presenter field. getPresenterFields returns one
 * descriptor for the field named presenter, marked as a local presenter. Through that descriptor,
 * providePresenter builds a new ActivitiesPageTotalPresenter and bind stores it in the fragment.
 */
package nz.co.valnotra.ui.activities.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter

class `ActivitiesPageTotalFragment$$PresentersBinder` :
    PresenterBinder<ActivitiesPageTotalFragment>() {

    override fun getPresenterFields(): List<PresenterField<ActivitiesPageTotalFragment>> {
        val presenters = ArrayList<PresenterField<ActivitiesPageTotalFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner
    class presenterBinder : PresenterField<ActivitiesPageTotalFragment>(
        "presenter",
        PresenterType.LOCAL,
        null, ActivitiesPageTotalPresenter::class.java
    ) {
        override fun bind(
            fragment: ActivitiesPageTotalFragment?,
            presenter: MvpPresenter<*>?
        ) {
            // This throws if the fragment is null or if the presenter is not an
            // ActivitiesPageTotalPresenter.
            fragment!!.presenter = presenter as ActivitiesPageTotalPresenter
        }

        override fun providePresenter(fragment: ActivitiesPageTotalFragment?): MvpPresenter<*> =
            ActivitiesPageTotalPresenter()
    }
}

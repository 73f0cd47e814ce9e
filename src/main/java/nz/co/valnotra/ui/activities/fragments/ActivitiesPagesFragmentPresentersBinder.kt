/*
 * Tells the MVP library how to fill ActivitiesPagesFragment's presenter field. getPresenterFields
 * returns one descriptor, for the field named "presenter", of LOCAL type and with no tag. The
 * library calls providePresenter to create a new ActivitiesPagesPresenter and then bind to assign
 * it.
 */
package nz.co.valnotra.ui.activities.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPagesPresenter

class `ActivitiesPagesFragment$$PresentersBinder` : PresenterBinder<ActivitiesPagesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ActivitiesPagesFragment>> {
        return ArrayList<PresenterField<ActivitiesPagesFragment>>(1).apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<ActivitiesPagesFragment>("presenter", PresenterType.LOCAL, null, ActivitiesPagesPresenter::class.java) {
        override fun bind(target: ActivitiesPagesFragment?, presenter: MvpPresenter<*>?) {
            // The cast relies on the presenter coming from providePresenter; a null target throws
            // here.
            target!!.presenter = presenter as ActivitiesPagesPresenter
        }

        override fun providePresenter(delegateView: ActivitiesPagesFragment) = ActivitiesPagesPresenter()
    }
}

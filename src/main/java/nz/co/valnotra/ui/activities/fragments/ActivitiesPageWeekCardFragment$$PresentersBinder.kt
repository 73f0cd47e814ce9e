/*
 * Tells Moxy how to fill the one presenter field of ActivitiesPageWeekCardFragment.
 * getPresenterFields hands Moxy the field descriptor. Moxy gets a presenter from its
 * providePresenter and passes it to bind, which stores it on the fragment.
 */
package nz.co.valnotra.ui.activities.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekPresenter

/**
 * Binds the fragment's "presenter" field to a ActivitiesPageWeekPresenter; the binder lists exactly one
 * presenter field.
 */
class `ActivitiesPageWeekCardFragment$$PresentersBinder` : PresenterBinder<ActivitiesPageWeekCardFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ActivitiesPageWeekCardFragment>> {
        return mutableListOf<PresenterField<ActivitiesPageWeekCardFragment>>(
                presenterBinder()
        )
    }

    /**
     * LOCAL ties the presenter to this fragment's own delegate. "presenter" is the tag it is kept
     * under, and the null leaves it without a presenter id.
     */
    inner class presenterBinder : PresenterField<ActivitiesPageWeekCardFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ActivitiesPageWeekPresenter::class.java
    ) {

        override fun bind(target: ActivitiesPageWeekCardFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns this type.
            target.presenter = presenter as ActivitiesPageWeekPresenter
        }

        override fun providePresenter(target: ActivitiesPageWeekCardFragment): MvpPresenter<*> {
            // Builds the presenter with no arguments; the target is not used.
            return ActivitiesPageWeekPresenter()
        }
    }
}

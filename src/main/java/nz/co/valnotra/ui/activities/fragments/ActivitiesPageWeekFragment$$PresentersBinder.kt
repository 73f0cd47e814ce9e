/*
 * Tells Moxy how to fill both presenter fields of ActivitiesPageWeekFragment. getPresenterFields
 * returns one descriptor per field. For each one, Moxy takes a presenter from that descriptor's
 * providePresenter and passes it to the same descriptor's bind, which writes it to the matching
 * fragment field. The two descriptors share no state, so each field gets its own presenter
 * instance.
 */
package nz.co.valnotra.ui.activities.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageTotalPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeeksPresenter

/**
 * Binds the fragment's 2 presenter fields, each to its own local presenter.
 */
class `ActivitiesPageWeekFragment$$PresentersBinder` : PresenterBinder<ActivitiesPageWeekFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ActivitiesPageWeekFragment>> {
        return mutableListOf<PresenterField<ActivitiesPageWeekFragment>>(
                presenterBinder(),
                activitiesPageTotalPresenterBinder()
        )
    }

    /**
     * Describes the "presenter" field, kept under that tag with no presenter id and tied to this
     * fragment as a LOCAL presenter.
     */
    inner class presenterBinder : PresenterField<ActivitiesPageWeekFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ActivitiesPageWeeksPresenter::class.java
    ) {

        override fun bind(target: ActivitiesPageWeekFragment, presenter: MvpPresenter<*>) {
            // The cast matches the class named in the descriptor, which is what providePresenter
            // builds.
            target.presenter = presenter as ActivitiesPageWeeksPresenter
        }

        override fun providePresenter(target: ActivitiesPageWeekFragment): MvpPresenter<*> {
            return ActivitiesPageWeeksPresenter()
        }
    }

    /**
     * Describes the "activitiesPageTotalPresenter" field the same way, under a tag of its own so
     * it is kept apart from "presenter".
     */
    inner class activitiesPageTotalPresenterBinder : PresenterField<ActivitiesPageWeekFragment>(
            "activitiesPageTotalPresenter",
            PresenterType.LOCAL,
            null,
            ActivitiesPageTotalPresenter::class.java
    ) {

        override fun bind(target: ActivitiesPageWeekFragment, presenter: MvpPresenter<*>) {
            // Writes the second field; the order of the two binds does not matter, since neither
            // reads the other.
            target.activitiesPageTotalPresenter = presenter as ActivitiesPageTotalPresenter
        }

        override fun providePresenter(target: ActivitiesPageWeekFragment): MvpPresenter<*> {
            // Builds a fresh presenter with no arguments; the target is not read.
            return ActivitiesPageTotalPresenter()
        }
    }
}

/*
 * Tells the MVP library how to create and inject the fragment's single presenter.
 * getPresenterFields builds a one-element list whose only entry is a presenterBinder describing a
 * field named "presenter" of type WorkoutPagePresenter. The library asks that entry for a new
 * instance through providePresenter and then hands it back through bind, which stores it on the
 * fragment.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPagePresenter

/**
 * Wraps the fragment's one presenter field in a single-entry list for the library to read.
 */
class `WorkoutFragment$$PresentersBinder` : PresenterBinder<WorkoutFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<WorkoutFragment>> {
        val presenter = presenterBinder()

        val list = ArrayList<PresenterField<WorkoutFragment>>(1)
        list.add(presenter)

        return list
    }

    inner class presenterBinder :
        PresenterField<WorkoutFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            WorkoutPagePresenter::class.java
        ) {
        /**
         * Casts and assigns the presenter, so anything other than a WorkoutPagePresenter throws
         * ClassCastException here.
         */
        override fun bind(
            fragment: WorkoutFragment,
            presenter: MvpPresenter<*>
        ) {
            fragment.presenter = presenter as WorkoutPagePresenter
        }

        /**
         * Builds a fresh presenter on every call and does no caching of its own.
         */
        override fun providePresenter(fragment: WorkoutFragment): MvpPresenter<*> = WorkoutPagePresenter()
    }
}

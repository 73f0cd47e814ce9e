/*
 * Describes WorkoutMusicSelectFragment's presenter field to the MVP library. getPresenterFields
 * returns that single description, providePresenter constructs the presenter, and bind sets the
 * given instance on the fragment.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicSelectPresenter

/**
 * Binds the fragment's "presenter" field to a WorkoutMusicSelectPresenter; the binder lists exactly one
 * presenter field.
 */
class `WorkoutMusicSelectFragment$$PresentersBinder` : PresenterBinder<WorkoutMusicSelectFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WorkoutMusicSelectFragment>> {
        // Each call yields a new list holding a new field object.
        return mutableListOf<PresenterField<WorkoutMusicSelectFragment>>(
                presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<WorkoutMusicSelectFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            WorkoutMusicSelectPresenter::class.java
    ) {

        override fun bind(target: WorkoutMusicSelectFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast raises ClassCastException if any other presenter class is passed.
            target.presenter = presenter as WorkoutMusicSelectPresenter
        }

        override fun providePresenter(target: WorkoutMusicSelectFragment): MvpPresenter<*> {
            // This disregards the fragment and builds a new no-argument presenter every time.
            return WorkoutMusicSelectPresenter()
        }
    }
}

/*
 * Describes WorkoutExerciseFragment's presenter field to the MVP library. getPresenterFields
 * returns that one description, providePresenter constructs the presenter, and bind stores the
 * given instance on the fragment.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutExercisePagePresenter

/**
 * Binds the fragment's "presenter" field to a WorkoutExercisePagePresenter; the binder lists exactly one
 * presenter field.
 */
class `WorkoutExerciseFragment$$PresentersBinder` : PresenterBinder<WorkoutExerciseFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WorkoutExerciseFragment>> {
        // A fresh list and a fresh field object are returned on every call.
        return mutableListOf<PresenterField<WorkoutExerciseFragment>>(
                presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<WorkoutExerciseFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            WorkoutExercisePagePresenter::class.java
    ) {

        override fun bind(target: WorkoutExerciseFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast fails with ClassCastException if a presenter of another class
            // arrives.
            target.presenter = presenter as WorkoutExercisePagePresenter
        }

        override fun providePresenter(target: WorkoutExerciseFragment): MvpPresenter<*> {
            // This ignores the fragment and creates a new presenter with no arguments each time.
            return WorkoutExercisePagePresenter()
        }
    }
}

/*
 * Moxy presenter binder for WorkoutPlayerFragment. It registers a single local presenter field
 * named presenter. The field's factory creates a fresh WorkoutPlayerPresenter, and its bind step
 * assigns that presenter to the fragment's presenter property.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerPresenter

class `WorkoutPlayerFragment$$PresentersBinder` : PresenterBinder<WorkoutPlayerFragment>() {

    override fun getPresenterFields(): List<PresenterField<WorkoutPlayerFragment>> {

        // A capacity of 1 matches the single presenter field added below.
        val presentersField = ArrayList<PresenterField<WorkoutPlayerFragment>>(1)

        presentersField.add(presenterBinder())

        return presentersField
    }

    // presenter
    inner class presenterBinder : PresenterField<WorkoutPlayerFragment>(
        "presenter", PresenterType.LOCAL, null,
        WorkoutPlayerPresenter::class.java
    ) {

        override fun bind(
            target: WorkoutPlayerFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if a presenter of any other type is passed in.
            target.presenter = presenter as WorkoutPlayerPresenter
        }

        override fun providePresenter(
            target: WorkoutPlayerFragment
        ): MvpPresenter<*> {
            return WorkoutPlayerPresenter()
        }

    }
}

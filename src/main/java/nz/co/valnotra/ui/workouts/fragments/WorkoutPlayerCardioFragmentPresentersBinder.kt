/*
 * Tells the Moxy MVP library that WorkoutPlayerCardioFragment has one presenter field. The field
 * is named presenter, has LOCAL scope and no tag. providePresenter creates a new
 * WorkoutPlayerCardioPresenter when one is needed, and bind writes it into the fragment.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersWorkouts.WorkoutPlayerCardioPresenter

class `WorkoutPlayerCardioFragment$$PresentersBinder` : PresenterBinder<WorkoutPlayerCardioFragment>() {

    override fun getPresenterFields(): List<PresenterField<WorkoutPlayerCardioFragment>> {
        val result = ArrayList<PresenterField<WorkoutPlayerCardioFragment>>(1)
        result.add(presenterBinder())
        return result
    }

    inner class presenterBinder : PresenterField<WorkoutPlayerCardioFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        WorkoutPlayerCardioPresenter::class.java
    ) {
        override fun bind(target: WorkoutPlayerCardioFragment?, presenter: MvpPresenter<*>?) {
            // The target must not be null, and the presenter must be a
            // WorkoutPlayerCardioPresenter, or this throws.
            target!!.presenter = presenter as WorkoutPlayerCardioPresenter
        }

        override fun providePresenter(delegateTag: WorkoutPlayerCardioFragment?): MvpPresenter<*> {
            return WorkoutPlayerCardioPresenter()
        }
    }
}

/*
 * Tells Moxy how to fill the fragment's presenter field. It reports a single field descriptor, and
 * that descriptor creates a new WorkoutsLifetimeVideoPlayerPresenter and assigns it back to the
 * fragment.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsLifetimeVideoPlayerPresenter

// Moxy looks this binder up by its class name.
class `WorkoutLifetimePlayerFragment$$PresentersBinder` : PresenterBinder<WorkoutLifetimePlayerFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<WorkoutLifetimePlayerFragment>> {
        val presenterFields: ArrayList<PresenterField<WorkoutLifetimePlayerFragment>> = ArrayList(1)
        presenterFields.add(presenterBinder())

        return presenterFields
    }

    /**
     * Describes the field named presenter as a LOCAL presenter with no tag. Moxy calls
     * providePresenter to create the instance and bind to store it on the fragment.
     */
    inner class presenterBinder : PresenterField<WorkoutLifetimePlayerFragment>(
        "presenter", PresenterType.LOCAL, null, WorkoutsLifetimeVideoPlayerPresenter::class.java
    ) {
        override fun bind(target: WorkoutLifetimePlayerFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes a presenter of any other type.
            target.presenter = presenter as WorkoutsLifetimeVideoPlayerPresenter
        }

        override fun providePresenter(delegateTarget: WorkoutLifetimePlayerFragment): MvpPresenter<*> {
            return WorkoutsLifetimeVideoPlayerPresenter()

        }
    }


}

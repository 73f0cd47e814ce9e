/*
 * Tells the arellomobile MVP library how to supply the presenter field of TrainersActivity.
 * getPresenterFields returns a single LOCAL descriptor named presenter. Its providePresenter
 * creates a new SelectTrainerScreenPresenter, and its bind stores that presenter in the activity's
 * lateinit field.
 */
package nz.co.valnotra.ui.workouts

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersWorkouts.SelectTrainerScreenPresenter

class `TrainersActivity$$PresentersBinder` : PresenterBinder<TrainersActivity>() {
    inner class presenterBinder :
        PresenterField<TrainersActivity>("presenter", PresenterType.LOCAL, null, SelectTrainerScreenPresenter::class.java) {
        override fun bind(instance: TrainersActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes any other presenter type.
            instance.presenter = presenter as SelectTrainerScreenPresenter
        }

        override fun providePresenter(delegateTag: TrainersActivity): MvpPresenter<*> {
            return SelectTrainerScreenPresenter()
        }
    }

    /**
     * Each call returns a new list.
     */
    override fun getPresenterFields(): MutableList<PresenterField<TrainersActivity>> {
        val presenters =
            mutableListOf<PresenterField<TrainersActivity>>()
        presenters.add(presenterBinder())
        return presenters
    }
}

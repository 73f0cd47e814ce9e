/*
 * Tells the arellomobile MVP library how to supply the presenter field of MainFullScreenActivity.
 * getPresenterFields returns one descriptor for a LOCAL field named presenter. Its
 * providePresenter builds a new MainFullScreenPresenter, and its bind writes the presenter into
 * the activity's lateinit field.
 */
package nz.co.valnotra.ui.workouts

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersWorkouts.MainFullScreenPresenter

class `MainFullScreenActivity$$PresentersBinder` : PresenterBinder<MainFullScreenActivity>() {
    inner class presenterBinder :
        PresenterField<MainFullScreenActivity>("presenter", PresenterType.LOCAL, null, MainFullScreenPresenter::class.java) {
        override fun bind(instance: MainFullScreenActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes any other presenter type.
            instance.presenter = presenter as MainFullScreenPresenter
        }

        override fun providePresenter(delegateTag: MainFullScreenActivity): MvpPresenter<*> {
            return MainFullScreenPresenter()
        }
    }

    /**
     * Each call returns a new mutable list.
     */
    override fun getPresenterFields(): MutableList<PresenterField<MainFullScreenActivity>> {
        val presenters =
            mutableListOf<PresenterField<MainFullScreenActivity>>()
        presenters.add(presenterBinder())
        return presenters
    }
}

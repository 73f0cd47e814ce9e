/*
 * Tells the Moxy library how to create and inject the AddMeasurementDialog's one local presenter.
 * getPresenterFields returns a single field tagged "presenter". The library calls providePresenter
 * to get an instance from the dialog, then calls bind to store that instance in the dialog's
 * presenter property.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalMeasurementPresenter

class `ProfilePagePersonalFragment$AddMeasurementDialog$$PresentersBinder` :
        PresenterBinder<ProfilePagePersonalFragment.AddMeasurementDialog>() {
    override fun getPresenterFields():
            MutableList<PresenterField<ProfilePagePersonalFragment.AddMeasurementDialog>> =
            ArrayList<PresenterField<ProfilePagePersonalFragment.AddMeasurementDialog>>(1).apply {
                add(presenterBinder())
            }

    /**
     * The field is tagged "presenter", has LOCAL type and a null presenter id, and expects
     * ProfilePagePersonalMeasurementPresenter.
     */
    inner class presenterBinder : PresenterField<ProfilePagePersonalFragment.AddMeasurementDialog>(
            "presenter", PresenterType.LOCAL, null,
            ProfilePagePersonalMeasurementPresenter::class.java) {
        override fun bind(fragment: ProfilePagePersonalFragment.AddMeasurementDialog,
                          presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed over is not a
            // ProfilePagePersonalMeasurementPresenter.
            fragment.presenter = presenter as ProfilePagePersonalMeasurementPresenter
        }

        /**
         * Creation is delegated to the dialog's own providePresenter rather than done here.
         */
        override fun providePresenter(
                fragment: ProfilePagePersonalFragment.AddMeasurementDialog):
                MvpPresenter<*> =
                fragment.providePresenter()
    }
}

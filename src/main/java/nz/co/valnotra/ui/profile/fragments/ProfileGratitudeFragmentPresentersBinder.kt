/*
 * Tells the Moxy MVP library how to supply the fragment's presenter. It reports one presenter
 * field, creates a ProfileGratitudePresenter for it, and writes that instance into the fragment's
 * lateinit presenter property.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfileGratitudePresenter

class `ProfileGratitudeFragment$$PresentersBinder`: PresenterBinder<ProfileGratitudeFragment>() {
    /**
     * Describes the field named "presenter" with LOCAL type and a null tag. The class argument
     * names the presenter type to be created.
     */
    inner class presenterBinder: PresenterField<ProfileGratitudeFragment>("presenter", PresenterType.LOCAL, null, ProfileGratitudePresenter::class.java){
        override fun bind(target: ProfileGratitudeFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed in.
            target.presenter = presenter as ProfileGratitudePresenter
        }

        override fun providePresenter(delegateProvider: ProfileGratitudeFragment): MvpPresenter<*>? {
            // Builds a fresh presenter with no input from the fragment.
            return ProfileGratitudePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<ProfileGratitudeFragment>> {
        // Capacity 1 matches the single field that is added.
        val list = ArrayList<PresenterField<ProfileGratitudeFragment>>(1)
        list.add(presenterBinder())
        return list
    }
}

/*
 * Binds ProfileActivityFragment's presenter property for the com.arellomobile.mvp library.
 * getPresenterFields declares that field as a LOCAL ProfileActivityPresenter. providePresenter
 * creates a new instance, and bind writes the presenter it is given into the fragment.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfileActivityPresenter

class `ProfileActivityFragment$$PresentersBinder`: PresenterBinder<ProfileActivityFragment>() {

    override fun getPresenterFields() = listOf(
        presenterBinder()
    )

    inner class presenterBinder: PresenterField<ProfileActivityFragment>(
            "presenter", PresenterType.LOCAL, null, ProfileActivityPresenter::class.java
    ) {

        override fun bind(fragment: ProfileActivityFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter handed in being a ProfileActivityPresenter; any
            // other type throws.
            fragment.presenter = presenter as ProfileActivityPresenter
        }

        override fun providePresenter(fragment: ProfileActivityFragment): MvpPresenter<*>
                = ProfileActivityPresenter()
    }
}

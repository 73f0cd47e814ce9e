/*
 * Binds the fragment's one presenter field for the MVP library: it declares a local presenter
 * named "presenter", builds a new ProfileGratefulCardAddPresenter when one is requested, and
 * stores the bound instance on the fragment.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfileGratefulCardAddPresenter

class `ProfileGratefulCardAddFragment$$PresentersBinder` : PresenterBinder<ProfileGratefulCardAddFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProfileGratefulCardAddFragment>> = mutableListOf<PresenterField<ProfileGratefulCardAddFragment>>(presenterBinder())

    /**
     * The field is registered as LOCAL with a null tag, and the presenter class is given for
     * lookup.
     */
    inner class presenterBinder : PresenterField<ProfileGratefulCardAddFragment>(
            "presenter", PresenterType.LOCAL, null, ProfileGratefulCardAddPresenter::class.java) {
        override fun bind(target: ProfileGratefulCardAddFragment, presenter: MvpPresenter<*>) {
            // The cast works as long as the bound instance is the type that providePresenter
            // creates.
            target.presenter = presenter as ProfileGratefulCardAddPresenter
        }

        // Each call builds a new presenter that takes no arguments.
        override fun providePresenter(target: ProfileGratefulCardAddFragment): MvpPresenter<*> = ProfileGratefulCardAddPresenter()
    }
}

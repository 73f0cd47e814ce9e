/*
 * Tells the Moxy MVP library how to create the fragment's ProfileSettingsPresenter and attach it.
 * The library reads the field list, gets a presenter from providePresenter, then passes it to
 * bind, which stores it in the fragment's presenter field. LOCAL scopes the presenter to this
 * fragment's delegate.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfileSettingsPresenter

class `ProfileSettingsFragment$$PresentersBinder`: PresenterBinder<ProfileSettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProfileSettingsFragment>> = mutableListOf(presenterBinder())

    inner class presenterBinder: PresenterField<ProfileSettingsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ProfileSettingsPresenter::class.java
    ) {
        override fun bind(target: ProfileSettingsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class declared for this field above.
            target.presenter = presenter as ProfileSettingsPresenter
        }

        // Every call builds a new presenter and ignores the fragment argument.
        override fun providePresenter(delegateTag: ProfileSettingsFragment): MvpPresenter<*> = ProfileSettingsPresenter()
    }
}

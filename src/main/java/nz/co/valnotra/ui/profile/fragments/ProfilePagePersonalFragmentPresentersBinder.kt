/*
 * Tells the Moxy library how to create and inject the ProfilePagePersonalFragment's one local
 * presenter. getPresenterFields returns a single field tagged "presenter". providePresenter builds
 * the instance, and bind then stores it in the fragment's presenter property.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalPresenter

class `ProfilePagePersonalFragment$$PresentersBinder` :
        PresenterBinder<ProfilePagePersonalFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProfilePagePersonalFragment>> =
            ArrayList<PresenterField<ProfilePagePersonalFragment>>(1).apply {
                add(presenterBinder())
            }

    inner class presenterBinder : PresenterField<ProfilePagePersonalFragment>(
            "presenter", PresenterType.LOCAL, null,
            ProfilePagePersonalPresenter::class.java) {
        override fun bind(fragment: ProfilePagePersonalFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed over is not a
            // ProfilePagePersonalPresenter.
            fragment.presenter = presenter as ProfilePagePersonalPresenter
        }

        /**
         * A new argument-less ProfilePagePersonalPresenter is built on each call, and the fragment
         * passed in is not used.
         */
        override fun providePresenter(
                fragment: ProfilePagePersonalFragment): MvpPresenter<*> =
                ProfilePagePersonalPresenter()
    }
}

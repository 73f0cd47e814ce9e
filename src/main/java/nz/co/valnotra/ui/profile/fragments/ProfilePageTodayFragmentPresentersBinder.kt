/*
 * Connects ProfilePageTodayFragment to its presenter through the Moxy binder API.
 * getPresenterFields gives the framework one field descriptor, which registers a LOCAL presenter
 * named "presenter" with no tag. The framework asks that descriptor for an instance through
 * providePresenter and then hands it to bind, which stores it on the fragment.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfilePageTodayPresenter

class `ProfilePageTodayFragment$$PresentersBinder` : PresenterBinder<ProfilePageTodayFragment>() {
    inner class presenterBinder : PresenterField<ProfilePageTodayFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ProfilePageTodayPresenter::class.java
    ) {
        override fun bind(target: ProfilePageTodayFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the framework passes a ProfilePageTodayPresenter; any other type
            // throws ClassCastException.
            target.presenter = presenter as ProfilePageTodayPresenter
        }

        override fun providePresenter(delegateTarget: ProfilePageTodayFragment): MvpPresenter<*>? {
            return ProfilePageTodayPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<ProfilePageTodayFragment>> {
        val result: ArrayList<PresenterField<ProfilePageTodayFragment>> = ArrayList(1)
        result.add(presenterBinder())
        return result
    }
}

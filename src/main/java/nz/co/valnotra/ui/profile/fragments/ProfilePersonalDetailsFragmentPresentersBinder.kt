/*
 * Lets the Moxy library create and inject the fragment's presenter. getPresenterFields describes
 * the single presenter field, and the nested field class builds a new
 * ProfilePersonalDetailsPresenter and assigns it to the fragment.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfilePersonalDetailsPresenter

class `ProfilePersonalDetailsFragment$$PresentersBinder` : PresenterBinder<ProfilePersonalDetailsFragment>() {

	override fun getPresenterFields(): List<PresenterField<ProfilePersonalDetailsFragment>> {
        val presenterFields = ArrayList<PresenterField<ProfilePersonalDetailsFragment>>(1)
        presenterFields.add(presenterBinder())

        return presenterFields;
	}

	inner class presenterBinder : PresenterField<ProfilePersonalDetailsFragment>(
		"presenter",
		PresenterType.LOCAL,
		null,
		ProfilePersonalDetailsPresenter::class.java
	) {
		override fun bind(fragment: ProfilePersonalDetailsFragment, presenter: MvpPresenter<*>) {
			// The cast holds because the field was declared with
			// ProfilePersonalDetailsPresenter::class.java.
			fragment.presenter = presenter as ProfilePersonalDetailsPresenter
		}

		/**
		 * Returns a new presenter, built with no arguments, each time the library asks for one.
		 */
		override fun providePresenter(fragment: ProfilePersonalDetailsFragment): MvpPresenter<*> {
            return ProfilePersonalDetailsPresenter()
		}
	}
}

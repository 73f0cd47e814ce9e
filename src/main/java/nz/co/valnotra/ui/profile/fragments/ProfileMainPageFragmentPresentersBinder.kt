/*
 * Binds the presenter field of ProfileMainPageFragment for Moxy: it reports one field, named
 * presenter, of LOCAL type with no tag, and creates its presenter and assigns it back to the
 * fragment.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfileMainPagePresenter

class `ProfileMainPageFragment$$PresentersBinder` : PresenterBinder<ProfileMainPageFragment>() {
	override fun getPresenterFields(): MutableList<PresenterField<ProfileMainPageFragment>> {
		val binders = ArrayList<PresenterField<ProfileMainPageFragment>>(1)
		binders.add(presenterBinder())
		return binders
	}

	inner class presenterBinder : PresenterField<ProfileMainPageFragment>("presenter", PresenterType.LOCAL, null, ProfileMainPagePresenter::class.java) {
		override fun bind(target: ProfileMainPageFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as ProfileMainPagePresenter
		}

		/**
		 * Each call builds a new presenter with no arguments; the fragment passed in is not used.
		 */
		override fun providePresenter(delegateProvider: ProfileMainPageFragment): MvpPresenter<*> {
			return ProfileMainPagePresenter()
		}
	}
}

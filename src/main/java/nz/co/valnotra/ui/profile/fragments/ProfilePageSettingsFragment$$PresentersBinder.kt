/*
 * Tells the MVP library how to fill the fragment's one presenter field. The library calls
 * providePresenter to create a new ProfilePageSettingsPresenter and then calls bind to assign it
 * to the fragment.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfilePageSettingsPresenter

class `ProfilePageSettingsFragment$$PresentersBinder` : PresenterBinder<ProfilePageSettingsFragment>() {
	inner class presenterBinder : PresenterField<ProfilePageSettingsFragment>("presenter", PresenterType.LOCAL, null, ProfilePageSettingsPresenter::class.java) {
		override fun bind(target: ProfilePageSettingsFragment, presenter: MvpPresenter<*>) {
			// The cast holds only because providePresenter always returns a
			// ProfilePageSettingsPresenter.
			target.presenter = presenter as ProfilePageSettingsPresenter
		}
		override fun providePresenter(target: ProfilePageSettingsFragment): MvpPresenter<*>  = ProfilePageSettingsPresenter()
	}

	/**
	 * The list has exactly one entry, matching the single annotated field.
	 */
	override fun getPresenterFields(): List<PresenterField<ProfilePageSettingsFragment>> = ArrayList<PresenterField<ProfilePageSettingsFragment>>(1).apply {
			add(presenterBinder())
	}
}

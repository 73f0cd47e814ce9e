/*
 * Tells Moxy how to fill GenderIdentityFragment.presenter. It declares one LOCAL presenter field
 * that is backed by a new GenderIdentityPresenter, which bind then stores in the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPresenter

// Moxy looks this class up by the "$$PresentersBinder" suffix
class `GenderIdentityFragment$$PresentersBinder` : PresenterBinder<GenderIdentityFragment>() {
	inner class presenterBinder : PresenterField<GenderIdentityFragment>("presenter", PresenterType.LOCAL, null, GenderIdentityPresenter::class.java) {
		override fun bind(target: GenderIdentityFragment, presenter: MvpPresenter<*>) {
			// The cast succeeds because providePresenter below is what supplies this field's
			// presenter.
			target.presenter = presenter as GenderIdentityPresenter
		}

		/**
		 * Creates the presenter with no arguments, so nothing from the fragment, including its
		 * onClick callback, reaches it.
		 */
		override fun providePresenter(delegateTarget: GenderIdentityFragment): MvpPresenter<*> {
			return GenderIdentityPresenter()
		}
	}

	/**
	 * Returns a new list on every call, holding the fragment's single presenter field.
	 */
	override fun getPresenterFields(): MutableList<PresenterField<GenderIdentityFragment>> {
		val presenters = mutableListOf<PresenterField<GenderIdentityFragment>>()
		presenters.add(presenterBinder())
		return presenters
	}
}

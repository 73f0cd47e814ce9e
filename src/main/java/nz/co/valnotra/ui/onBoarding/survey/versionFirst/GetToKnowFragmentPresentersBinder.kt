/*
 * Tells Moxy how to fill GetToKnowFragment.presenter. It declares one LOCAL presenter field whose
 * presenter is a freshly built GetToKnowPresenter, and bind assigns it to the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetToKnowPresenter

// Moxy looks this class up by the "$$PresentersBinder" suffix
class `GetToKnowFragment$$PresentersBinder` : PresenterBinder<GetToKnowFragment>() {
	inner class presenterBinder : PresenterField<GetToKnowFragment>("presenter", PresenterType.LOCAL, null, GetToKnowPresenter::class.java) {
		override fun bind(target: GetToKnowFragment, presenter: MvpPresenter<*>) {
			// The cast holds because providePresenter below supplies presenters for this field.
			target.presenter = presenter as GetToKnowPresenter
		}

		override fun providePresenter(delegateTarget: GetToKnowFragment): MvpPresenter<*> {
			// Built with no arguments and takes no input from the fragment.
			return GetToKnowPresenter()
		}
	}

	/**
	 * Builds a new list on each call, holding the one presenter field.
	 */
	override fun getPresenterFields(): MutableList<PresenterField<GetToKnowFragment>> {
		val presenters = mutableListOf<PresenterField<GetToKnowFragment>>()
		presenters.add(presenterBinder())
		return presenters
	}
}

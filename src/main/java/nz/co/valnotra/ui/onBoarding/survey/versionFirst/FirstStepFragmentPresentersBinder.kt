/*
 * Tells Moxy how to fill FirstStepFragment.presenter. It declares one LOCAL presenter field whose
 * presenter is a newly built FirstStepPresenter, and bind writes that presenter back into the
 * fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.FirstStepPresenter

// Moxy looks this class up by the "$$PresentersBinder" suffix
class `FirstStepFragment$$PresentersBinder` : PresenterBinder<FirstStepFragment>() {
	inner class presenterBinder : PresenterField<FirstStepFragment>("presenter", PresenterType.LOCAL, null, FirstStepPresenter::class.java) {
		override fun bind(target: FirstStepFragment, presenter: MvpPresenter<*>) {
			// The cast holds because providePresenter below is what creates the presenters for
			// this field.
			target.presenter = presenter as FirstStepPresenter
		}

		/**
		 * Builds the presenter with no arguments, so it starts with no state from the fragment.
		 */
		override fun providePresenter(delegateTarget: FirstStepFragment): MvpPresenter<*> {
			return FirstStepPresenter()
		}
	}

	/**
	 * Returns a new list on each call, holding the fragment's single presenter field.
	 */
	override fun getPresenterFields(): MutableList<PresenterField<FirstStepFragment>> {
		val presenters = mutableListOf<PresenterField<FirstStepFragment>>()
		presenters.add(presenterBinder())
		return presenters
	}
}

/*
 * Tells Moxy how to fill GetsResultsFragment.presenter. It declares one LOCAL presenter field
 * whose presenter is a new GetsResultsPresenter, which bind stores in the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetsResultsPresenter

// Moxy looks this class up by the "$$PresentersBinder" suffix
class `GetsResultsFragment$$PresentersBinder` : PresenterBinder<GetsResultsFragment>() {
	inner class presenterBinder : PresenterField<GetsResultsFragment>("presenter", PresenterType.LOCAL, null, GetsResultsPresenter::class.java) {
		override fun bind(target: GetsResultsFragment, presenter: MvpPresenter<*>) {
			// The cast is valid because providePresenter below creates this field's presenters.
			target.presenter = presenter as GetsResultsPresenter
		}

		override fun providePresenter(delegateTarget: GetsResultsFragment): MvpPresenter<*> {
			// Created with no arguments, so it takes nothing from the fragment.
			return GetsResultsPresenter()
		}
	}

	/**
	 * Returns a new list on each call, holding the fragment's single presenter field.
	 */
	override fun getPresenterFields(): MutableList<PresenterField<GetsResultsFragment>> {
		val presenters = mutableListOf<PresenterField<GetsResultsFragment>>()
		presenters.add(presenterBinder())
		return presenters
	}
}

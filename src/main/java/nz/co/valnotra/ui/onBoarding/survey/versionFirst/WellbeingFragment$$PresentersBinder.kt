/*
 * Tells the MVP library how to fill WellbeingFragment's presenter field. One field entry is
 * listed, and it creates a new WellbeingPresenter and assigns it to the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WellbeingPresenter

class `WellbeingFragment$$PresentersBinder`: PresenterBinder<WellbeingFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<WellbeingFragment>> {
		// Capacity 1 matches the single field added below.
		val presenterFields: MutableList<PresenterField<WellbeingFragment>> = ArrayList<PresenterField<WellbeingFragment>>(1)
		presenterFields.add(presenterBinder())
		return presenterFields
	}

	/**
	 * Describes the field named presenter with LOCAL scope and a null tag, typed as
	 * WellbeingPresenter.
	 */
	inner class presenterBinder: PresenterField<WellbeingFragment>(
		"presenter", PresenterType.LOCAL, null, WellbeingPresenter::class.java) {
		override fun bind(target: WellbeingFragment, presenter: MvpPresenter<*>) {
			// The cast expects the instance built by providePresenter below.
			target.presenter = presenter as WellbeingPresenter
		}

		override fun providePresenter(delegateTarget: WellbeingFragment): MvpPresenter<*> {
			return WellbeingPresenter()
		}
	}
}

/*
 * Describes GoodHandsFragment's single injected presenter field to the MVP library. The one-entry
 * list from getPresenterFields holds presenterBinder. presenterBinder creates a new
 * GoodHandsPresenter on request, and bind stores whatever presenter the library passes into the
 * fragment's presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoodHandsPresenter

class `GoodHandsFragment$$PresentersBinder` : PresenterBinder<GoodHandsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<GoodHandsFragment>> {
        val presenterFields = ArrayList<PresenterField<GoodHandsFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<GoodHandsFragment>("presenter", PresenterType.LOCAL, null, GoodHandsPresenter::class.java) {
        override fun bind(target: GoodHandsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException unless the library passes a GoodHandsPresenter,
            // such as one made by providePresenter.
            target.presenter = presenter as GoodHandsPresenter
        }

        override fun providePresenter(delegateTag: GoodHandsFragment): MvpPresenter<*> {
            return GoodHandsPresenter()
        }
    }
}

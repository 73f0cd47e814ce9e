/*
 * Supplies NearlyThereFragment's presenter to the MVP library. getPresenterFields returns one
 * entry that describes "presenter" as a local presenter with a null tag, and providePresenter
 * makes a new NearlyTherePresenter for it.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.NearlyTherePresenter

class `NearlyThereFragment$$PresentersBinder` : PresenterBinder<NearlyThereFragment>() {
    override fun getPresenterFields(): List<PresenterField<NearlyThereFragment>> {
        val list = ArrayList<PresenterField<NearlyThereFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<NearlyThereFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        NearlyTherePresenter::class.java
    ) {
        override fun bind(
            fragment: NearlyThereFragment, presenter: MvpPresenter<*>
        ) {
            // The cast throws for any other presenter type. Until this runs, the button listeners
            // would hit an uninitialised lateinit field.
            fragment.presenter = presenter as NearlyTherePresenter
        }

        override fun providePresenter(fragment: NearlyThereFragment): MvpPresenter<*> {
            return NearlyTherePresenter()
        }
    }

}

/*
 * Tells the MVP library how to fill NearlyThereSecondFragment's presenter field.
 * getPresenterFields returns a single PresenterField. That field creates a new
 * NearlyThereSecondPresenter when none is stored for the fragment, and bind assigns the stored or
 * new instance to the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.NearlyThereSecondPresenter

class `NearlyThereSecondFragment$$PresentersBinder` :
    PresenterBinder<NearlyThereSecondFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<NearlyThereSecondFragment>> {
        val presenters =
            mutableListOf<PresenterField<NearlyThereSecondFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Registered under the tag "presenter" with LOCAL scope and no id, so each fragment instance
     * gets its own presenter.
     */
    inner class presenterBinder :
        PresenterField<NearlyThereSecondFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            NearlyThereSecondPresenter::class.java
        ) {
        override fun bind(
            target: NearlyThereSecondFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast fails if a presenter of another class is stored for this field.
            target.presenter =
                presenter as NearlyThereSecondPresenter
        }

        /**
         * Called only when the library holds no presenter yet for this field and fragment.
         */
        override fun providePresenter(delegator: NearlyThereSecondFragment): MvpPresenter<*> =
            NearlyThereSecondPresenter()
    }
}

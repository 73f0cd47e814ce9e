/*
 * Tells the MVP library how to fill MainFocusSecondFragment's presenter field. getPresenterFields
 * returns a single PresenterField. That field creates a new MainFocusPresenter when none is stored
 * for the fragment, and bind assigns the stored or new instance to the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MainFocusPresenter

class `MainFocusSecondFragment$$PresentersBinder` :
    PresenterBinder<MainFocusSecondFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MainFocusSecondFragment>> {
        val presenters =
            mutableListOf<PresenterField<MainFocusSecondFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Registered under the tag "presenter" with LOCAL scope and no id, so each fragment instance
     * gets its own presenter.
     */
    inner class presenterBinder :
        PresenterField<MainFocusSecondFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MainFocusPresenter::class.java
        ) {
        override fun bind(
            target: MainFocusSecondFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast fails if a presenter of another class is stored for this field.
            target.presenter =
                presenter as MainFocusPresenter
        }

        /**
         * Called only when the library holds no presenter yet for this field and fragment.
         */
        override fun providePresenter(delegator: MainFocusSecondFragment): MvpPresenter<*> =
            MainFocusPresenter()
    }
}

/*
 * Ties PregnantFragment's presenter property to a PregnantPresenter for the MVP library. The field
 * is declared LOCAL, so the presenter is scoped to this view.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPresenter

class `PregnantFragment$$PresentersBinder`: PresenterBinder<PregnantFragment>() {

    inner class presenterBinder: PresenterField<PregnantFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        PregnantPresenter::class.java
    ) {
        override fun bind(target: PregnantFragment, presenter: MvpPresenter<*>?) {
            // A presenter of any other type makes this cast throw.
            target.presenter = presenter as PregnantPresenter
        }

        /**
         * Each request from the library builds a fresh PregnantPresenter.
         */
        override fun providePresenter(fragment: PregnantFragment?): MvpPresenter<*> = PregnantPresenter()

    }

    override fun getPresenterFields(): MutableList<PresenterField<PregnantFragment>> {
        // One entry, for the fragment's single injected presenter.
        return arrayListOf(presenterBinder())
    }
}

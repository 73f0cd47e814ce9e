/*
 * Describes to the MVP framework how AverageDayFragment gets its presenter. getPresenterFields
 * returns one descriptor. Through that descriptor the framework calls providePresenter for an
 * AverageDayPresenter and then bind to assign it to the fragment's presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPresenter

// Supplies and binds the local presenter of AverageDayFragment for Moxy
class `AverageDayFragment$$PresentersBinder` : PresenterBinder<AverageDayFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AverageDayFragment>> {

        return mutableListOf(
            presenterBinder()
        )
    }

    inner class presenterBinder :
        PresenterField<AverageDayFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            AverageDayPresenter::class.java
        ) {

        override fun bind(target: AverageDayFragment, presenter: MvpPresenter<*>) {
            // The downcast depends on the framework passing the presenter that providePresenter
            // created.
            target.presenter = presenter as AverageDayPresenter
        }

        override fun providePresenter(delegateTag: AverageDayFragment): MvpPresenter<*> {
            // A new instance on every call, whatever fragment is passed in.
            return AverageDayPresenter()
        }

    }
}

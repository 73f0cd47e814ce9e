/*
 * Tells the MVP library which field of AverageSleepSecondFragment holds its presenter and how to
 * fill it. getPresenterFields returns a one-item list describing the field named presenter as a
 * local presenter with no tag. Through that entry, providePresenter creates an
 * AverageSleepPresenter and bind assigns it to the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPresenter

class `AverageSleepSecondFragment$$PresentersBinder` :
    PresenterBinder<AverageSleepSecondFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<AverageSleepSecondFragment>> {
        val presenters: MutableList<PresenterField<AverageSleepSecondFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }


    inner class presenterBinder : PresenterField<AverageSleepSecondFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        AverageSleepPresenter::class.java
    ) {
        override fun bind(target: AverageSleepSecondFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed in.
            target.presenter = presenter as AverageSleepPresenter
        }

        override fun providePresenter(target: AverageSleepSecondFragment): MvpPresenter<*> {
            // Builds a new presenter with no arguments on each call.
            return AverageSleepPresenter()
        }
    }
}

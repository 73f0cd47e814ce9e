/*
 * Tells the Moxy library how to fill AverageSleepFragment's presenter field. getPresenterFields
 * returns a single LOCAL field descriptor named "presenter" with a null tag. Its providePresenter
 * builds a new AverageSleepPresenter, and its bind assigns the presenter the library hands back to
 * the fragment's lateinit field.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPresenter

class `AverageSleepFragment$$PresentersBinder` : PresenterBinder<AverageSleepFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<AverageSleepFragment>> {
        val presenters = ArrayList<PresenterField<AverageSleepFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<AverageSleepFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        AverageSleepPresenter::class.java
    ) {
        override fun bind(fragment: AverageSleepFragment, presenter: MvpPresenter<*>) {
            fragment.apply {
                // The cast throws ClassCastException if the library passes a presenter of any
                // other type.
                this.presenter = presenter as AverageSleepPresenter
            }
        }

        override fun providePresenter(fragment: AverageSleepFragment): MvpPresenter<*> {
            return AverageSleepPresenter()
        }
    }
}

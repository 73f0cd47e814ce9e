/*
 * Tells the MVP framework how to create and inject the one presenter of ActivityLevelFragment.
 * getPresenterFields hands over a single field descriptor. The framework calls providePresenter on
 * it to get an ActivityLevelPresenter, then calls bind to put that presenter into the fragment's
 * presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityLevelPresenter

// Supplies and binds the local presenter of ActivityLevelFragment for Moxy
class `ActivityLevelFragment$$PresentersBinder` : PresenterBinder<ActivityLevelFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ActivityLevelFragment>> {

        return mutableListOf(
            presenterBinder()
        )
    }

    inner class presenterBinder :
        PresenterField<ActivityLevelFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ActivityLevelPresenter::class.java
        ) {

        override fun bind(target: ActivityLevelFragment, presenter: MvpPresenter<*>) {
            // The cast only holds for an instance of the declared presenter class, which
            // providePresenter below always returns.
            target.presenter = presenter as ActivityLevelPresenter
        }

        override fun providePresenter(delegateTag: ActivityLevelFragment): MvpPresenter<*> {
            // Builds a new presenter on each call and does not use the fragment argument.
            return ActivityLevelPresenter()
        }

    }

}

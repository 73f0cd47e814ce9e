/*
 * Lets the MVP framework create AgeGroupFragment's presenter and store it in the fragment. The
 * single descriptor from getPresenterFields is used twice: providePresenter supplies an
 * AgeGroupPresenter, and bind then assigns it to the fragment's presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AgeGroupPresenter

// Supplies and binds the local presenter of AgeGroupFragment for Moxy
class `AgeGroupFragment$$PresentersBinder` : PresenterBinder<AgeGroupFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AgeGroupFragment>> {

        return mutableListOf(
            presenterBinder()
        )
    }

    inner class presenterBinder :
        PresenterField<AgeGroupFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            AgeGroupPresenter::class.java
        ) {

        override fun bind(target: AgeGroupFragment, presenter: MvpPresenter<*>) {
            // Safe only because the presenter handed in comes from providePresenter, which returns
            // this exact class.
            target.presenter = presenter as AgeGroupPresenter
        }

        override fun providePresenter(delegateTag: AgeGroupFragment): MvpPresenter<*> {
            // Each call makes a separate presenter. The fragment passed in is ignored.
            return AgeGroupPresenter()
        }

    }

    
}

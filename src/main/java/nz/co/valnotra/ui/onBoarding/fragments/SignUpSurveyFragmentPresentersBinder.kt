/*
 * Registers the fragment's one presenter field with Moxy. getPresenterFields returns a single
 * PresenterField, which creates a SurveyPagePresenter when one is needed, and bind then stores it
 * in the fragment's lateinit field.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SurveyPagePresenter

class `SignUpSurveyFragment$$PresentersBinder` : PresenterBinder<SignUpSurveyFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SignUpSurveyFragment>> {
        return mutableListOf<PresenterField<SignUpSurveyFragment>>().apply {
            add(presenterBinder())
        }
    }

    /**
     * LOCAL type with a null tag and SurveyPagePresenter as the class.
     */
    inner class presenterBinder : PresenterField<SignUpSurveyFragment>(
        "presenter",
        PresenterType.LOCAL,
        null, SurveyPagePresenter::class.java
    ) {

        override fun bind(target: SignUpSurveyFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes any other presenter type.
            target.presenter = presenter as SurveyPagePresenter
        }

        override fun providePresenter(delegateView: SignUpSurveyFragment): MvpPresenter<*> =
            SurveyPagePresenter()

    }

}

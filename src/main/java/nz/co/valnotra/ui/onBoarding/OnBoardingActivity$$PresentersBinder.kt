/*
 * Registers one presenter field for OnBoardingActivity with the MVP presenter binder. The field is
 * named "presenter", has LOCAL type and no tag. providePresenter builds a new OnBoardingPresenter
 * and bind stores it in the activity's presenter property.
 */
package nz.co.valnotra.ui.onBoarding

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.login.OnBoardingPresenter

public class `OnBoardingActivity$$PresentersBinder` : PresenterBinder<OnBoardingActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<OnBoardingActivity>> {
        // Capacity 1 matches the single field added below.
        val presenterFields = ArrayList<PresenterField<OnBoardingActivity>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<OnBoardingActivity>("presenter", PresenterType.LOCAL, null, OnBoardingPresenter::class.java) {
        override fun bind(target: OnBoardingActivity, presenter: MvpPresenter<*>) {
            // The cast is unchecked, so a presenter of any other type throws ClassCastException
            // here.
            target.presenter = presenter as OnBoardingPresenter
        }

        override fun providePresenter(delegated: OnBoardingActivity) : MvpPresenter<*> {
            // A fresh instance is made on each call, with nothing read from the activity.
            return OnBoardingPresenter()

        }
    }
}

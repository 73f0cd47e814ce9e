/*
 * Provides WeightGoalTypeFragment's presenter to the MVP library. The library reads the field
 * list, calls providePresenter for an instance, and bind assigns it to the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePresenter

/**
 * Binds the fragment's "presenter" field to a WeightGoalTypePresenter; the binder lists exactly one
 * presenter field.
 */
class `WeightGoalTypeFragment$$PresentersBinder` : PresenterBinder<WeightGoalTypeFragment>() {

    /**
     * A fresh single-item list is built on each call, holding a new field object.
     */
    override fun getPresenterFields(): MutableList<PresenterField<WeightGoalTypeFragment>> {
        return mutableListOf<PresenterField<WeightGoalTypeFragment>>(
                presenterBinder()
        )
    }

    /**
     * The field is LOCAL with no tag, and its presenter class is WeightGoalTypePresenter.
     */
    inner class presenterBinder : PresenterField<WeightGoalTypeFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            WeightGoalTypePresenter::class.java
    ) {

        override fun bind(target: WeightGoalTypeFragment, presenter: MvpPresenter<*>) {
            // The cast fails with an exception when the presenter is not a
            // WeightGoalTypePresenter.
            target.presenter = presenter as WeightGoalTypePresenter
        }

        override fun providePresenter(target: WeightGoalTypeFragment): MvpPresenter<*> {
            // The target is ignored, and a new WeightGoalTypePresenter with no arguments is built
            // on each call.
            return WeightGoalTypePresenter()
        }
    }
}

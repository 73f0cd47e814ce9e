/*
 * Gives RelaxFragment its presenter through the MVP library. The library collects the fields
 * listed here, creates the presenter via providePresenter, and hands it to bind to store on the
 * fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPresenter

/**
 * Binds the fragment's "presenter" field to a RelaxPresenter; the binder lists exactly one
 * presenter field.
 */
class `RelaxFragment$$PresentersBinder` : PresenterBinder<RelaxFragment>() {

    /**
     * One new field object is placed in a new list on each call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<RelaxFragment>> {
        return mutableListOf<PresenterField<RelaxFragment>>(
                presenterBinder()
        )
    }

    /**
     * The field is a LOCAL presenter with no tag, and it is looked up by the RelaxPresenter class.
     */
    inner class presenterBinder : PresenterField<RelaxFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            RelaxPresenter::class.java
    ) {

        override fun bind(target: RelaxFragment, presenter: MvpPresenter<*>) {
            // Any presenter that is not a RelaxPresenter makes this cast throw.
            target.presenter = presenter as RelaxPresenter
        }

        override fun providePresenter(target: RelaxFragment): MvpPresenter<*> {
            // The target is not consulted, and each call yields a new RelaxPresenter.
            return RelaxPresenter()
        }
    }
}

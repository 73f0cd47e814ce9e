/*
 * Tells the MVP library how to fill GoalsFragment's @InjectPresenter field. getPresenterFields
 * returns a one-entry list holding presenterBinder. presenterBinder builds a new GoalsPresenter
 * when asked and assigns the instance it is given to the fragment's lateinit presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoalsPresenter

class `GoalsFragment$$PresentersBinder` : PresenterBinder<GoalsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<GoalsFragment>> {
        val presenterFields = ArrayList<PresenterField<GoalsFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<GoalsFragment>("presenter", PresenterType.LOCAL, null, GoalsPresenter::class.java) {
        override fun bind(target: GoalsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes anything other than a
            // GoalsPresenter.
            target.presenter = presenter as GoalsPresenter
        }

        override fun providePresenter(delegateTag: GoalsFragment): MvpPresenter<*> {
            return GoalsPresenter()
        }
    }
}

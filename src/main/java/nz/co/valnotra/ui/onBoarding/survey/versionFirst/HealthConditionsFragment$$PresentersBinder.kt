/*
 * Tells the Moxy library how to fill HealthConditionsFragment's `presenter` field.
 * `getPresenterFields` hands over one field description: its `providePresenter` builds the
 * presenter and its `bind` stores it into the fragment. The fragment's lateinit `presenter` can
 * only be read after `bind` has run.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPresenter

class `HealthConditionsFragment$$PresentersBinder` :
    PresenterBinder<HealthConditionsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<HealthConditionsFragment>> {
        val fields = ArrayList<PresenterField<HealthConditionsFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }

    inner class presenterBinder : PresenterField<HealthConditionsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        HealthConditionPresenter::class.java
    ) {

        override fun bind(fragment: HealthConditionsFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as HealthConditionPresenter
        }

        /**
         * Builds a fresh presenter with no arguments, so nothing from the fragment reaches it at
         * creation.
         */
        override fun providePresenter(fragment: HealthConditionsFragment): MvpPresenter<*> {
            return HealthConditionPresenter()
        }
    }
}

/*
 * Tells the MVP library how to fill HealthConditionsSecondFragment's presenter field. It lists one
 * field, providePresenter creates a new presenter, and bind assigns it to the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPresenter

class `HealthConditionsSecondFragment$$PresentersBinder` : PresenterBinder<HealthConditionsSecondFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<HealthConditionsSecondFragment>> {
        return mutableListOf<PresenterField<HealthConditionsSecondFragment>>().apply {
            add(presenterBinder())
        }
    }

    /**
     * Registers the field named "presenter" as LOCAL with a null tag, so each fragment gets its
     * own presenter instead of one shared by tag.
     */
    inner class presenterBinder : PresenterField<HealthConditionsSecondFragment>("presenter", PresenterType.LOCAL, null, HealthConditionPresenter::class.java) {

        override fun providePresenter(healthConditionsSecondFragment: HealthConditionsSecondFragment): MvpPresenter<*> {
            return HealthConditionPresenter()
        }

        override fun bind(healthConditionsSecondFragment: HealthConditionsSecondFragment, mvpPresenter: MvpPresenter<*>?) {
            // The unchecked cast throws ClassCastException if the library passes any other
            // presenter type.
            healthConditionsSecondFragment.presenter = mvpPresenter as HealthConditionPresenter
        }
    }
}

/*
 * Connects PersonalTargetsFragment's presenter property to a PersonalTargetsPresenter instance for
 * the MVP library. It names that field and marks its presenter as LOCAL, so the presenter belongs
 * to this view instead of being shared.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPresenter

class `PersonalTargetsFragment$$PresentersBinder`: PresenterBinder<PersonalTargetsFragment>() {

    inner class presenterBinder: PresenterField<PersonalTargetsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        PersonalTargetsPresenter::class.java
    ) {
        override fun bind(target: PersonalTargetsFragment, presenter: MvpPresenter<*>?) {
            // The cast fails if a presenter of another class is passed.
            target.presenter = presenter as PersonalTargetsPresenter
        }

        /**
         * A new presenter is built whenever the library asks for one.
         */
        override fun providePresenter(fragment: PersonalTargetsFragment?): MvpPresenter<*> = PersonalTargetsPresenter()

    }

    override fun getPresenterFields(): MutableList<PresenterField<PersonalTargetsFragment>> {
        // The single entry covers the fragment's only injected field.
        return arrayListOf(presenterBinder())
    }
}

/*
 * Gives the MVP framework the single presenter field of PersonalTargetsSecondFragment.
 * getPresenterFields returns a one-entry list. The framework gets a new PersonalTargetsPresenter
 * from that entry's providePresenter and then passes it to bind, which stores it in the fragment's
 * presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPresenter

class `PersonalTargetsSecondFragment$$PresentersBinder` :
    PresenterBinder<PersonalTargetsSecondFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PersonalTargetsSecondFragment>> {

        val presenterFields = ArrayList<PresenterField<PersonalTargetsSecondFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }


    /**
     * Registers the property named presenter as type PersonalTargetsPresenter, with LOCAL scope
     * and no explicit tag.
     */
    inner class presenterBinder : PresenterField<PersonalTargetsSecondFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        PersonalTargetsPresenter::class.java
    ) {
        override fun bind(
            target: PersonalTargetsSecondFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast depends on providePresenter returning a PersonalTargetsPresenter; any other
            // presenter type would throw ClassCastException here.
            target.presenter = presenter as PersonalTargetsPresenter
        }

        override fun providePresenter(delegated: PersonalTargetsSecondFragment): MvpPresenter<*> {
            return PersonalTargetsPresenter()
        }

    }
}

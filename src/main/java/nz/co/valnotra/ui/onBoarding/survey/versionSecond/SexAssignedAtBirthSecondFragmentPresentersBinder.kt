/*
 * Tells Moxy how to fill the presenter property of SexAssignedAtBirthSecondFragment. It exposes
 * exactly one PresenterField: providePresenter creates a new SexAssignedAtBirthPresenter, and bind
 * assigns it to the fragment's @InjectPresenter field.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPresenter

class `SexAssignedAtBirthSecondFragment$$PresentersBinder` : PresenterBinder<SexAssignedAtBirthSecondFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SexAssignedAtBirthSecondFragment>> {
        val presentersList: MutableList<PresenterField<SexAssignedAtBirthSecondFragment>> = ArrayList(1)
        presentersList.add(presenterBinder())
        return presentersList
    }

    /**
     * The name presenter must match the fragment property. LOCAL with a null tag ties the
     * presenter to this fragment instead of a shared global tag.
     */
    inner class presenterBinder :
        PresenterField<SexAssignedAtBirthSecondFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            SexAssignedAtBirthPresenter::class.java,
        ) {

        override fun bind(target: SexAssignedAtBirthSecondFragment, presenter: MvpPresenter<*>) {
            // The cast depends on Moxy passing the presenter that providePresenter produced.
            target.presenter = presenter as SexAssignedAtBirthPresenter
        }

        override fun providePresenter(delegated: SexAssignedAtBirthSecondFragment): MvpPresenter<*> {
            // Each request yields a new instance, and no state is carried over from another
            // fragment.
            return SexAssignedAtBirthPresenter()
        }
    }
}

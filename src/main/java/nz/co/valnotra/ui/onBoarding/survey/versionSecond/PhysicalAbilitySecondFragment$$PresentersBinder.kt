/*
 * Gives the MVP framework the single presenter field of PhysicalAbilitySecondFragment.
 * getPresenterFields returns a one-entry list. The framework gets a new PhysicalAbilityPresenter
 * from providePresenter and then passes it to bind, which stores it in the fragment's presenter
 * property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPresenter

class `PhysicalAbilitySecondFragment$$PresentersBinder` :
    PresenterBinder<PhysicalAbilitySecondFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PhysicalAbilitySecondFragment>> {

        val presenterFields = ArrayList<PresenterField<PhysicalAbilitySecondFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }


    /**
     * Registers the property named presenter as type PhysicalAbilityPresenter, with LOCAL scope
     * and no explicit tag.
     */
    inner class presenterBinder : PresenterField<PhysicalAbilitySecondFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        PhysicalAbilityPresenter::class.java
    ) {
        override fun bind(
            target: PhysicalAbilitySecondFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast depends on providePresenter returning a PhysicalAbilityPresenter; any other
            // type would throw ClassCastException.
            target.presenter = presenter as PhysicalAbilityPresenter
        }

        override fun providePresenter(delegated: PhysicalAbilitySecondFragment): MvpPresenter<*> {
            return PhysicalAbilityPresenter()
        }

    }
}

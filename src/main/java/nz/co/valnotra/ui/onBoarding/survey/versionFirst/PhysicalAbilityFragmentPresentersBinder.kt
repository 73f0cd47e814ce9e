package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPresenter

/**
 * Wires the "presenter" field of PhysicalAbilityFragment to a new local PhysicalAbilityPresenter.
 */
class `PhysicalAbilityFragment$$PresentersBinder`: PresenterBinder<PhysicalAbilityFragment>() {

    inner class presenterBinder: PresenterField<PhysicalAbilityFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        PhysicalAbilityPresenter::class.java
    ) {
        override fun bind(target: PhysicalAbilityFragment, presenter: MvpPresenter<*>?) {
            // Throws ClassCastException if the supplied presenter is of another type.
            target.presenter = presenter as PhysicalAbilityPresenter
        }

        override fun providePresenter(fragment: PhysicalAbilityFragment?): MvpPresenter<*> = PhysicalAbilityPresenter()

    }

    override fun getPresenterFields(): MutableList<PresenterField<PhysicalAbilityFragment>> {
        // A fresh list is returned on each call, holding the one field binder.
        return arrayListOf(presenterBinder())
    }
}

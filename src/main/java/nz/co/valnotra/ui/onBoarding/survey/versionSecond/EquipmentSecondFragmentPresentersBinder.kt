/*
 * Tells the MVP library which field of EquipmentSecondFragment holds its presenter and how to fill
 * it. getPresenterFields returns a single entry for the field named presenter, marked local with
 * no tag. Through that entry, providePresenter creates an EquipmentPresenter and bind stores it on
 * the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPresenter

class `EquipmentSecondFragment$$PresentersBinder` :
    PresenterBinder<EquipmentSecondFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EquipmentSecondFragment>> {
        val presenters: MutableList<PresenterField<EquipmentSecondFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }


    inner class presenterBinder : PresenterField<EquipmentSecondFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EquipmentPresenter::class.java
    ) {
        override fun bind(target: EquipmentSecondFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed in.
            target.presenter = presenter as EquipmentPresenter
        }

        override fun providePresenter(target: EquipmentSecondFragment): MvpPresenter<*> {
            // Builds a new presenter with no arguments on each call.
            return EquipmentPresenter()
        }
    }
}

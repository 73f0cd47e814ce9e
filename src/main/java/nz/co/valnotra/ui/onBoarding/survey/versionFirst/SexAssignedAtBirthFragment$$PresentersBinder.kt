/*
 * Wires SexAssignedAtBirthFragment's presenter for the MVP library. The library gets the field
 * list from this binder, builds the presenter with providePresenter, and calls bind to put it on
 * the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPresenter

/**
 * Binds the fragment's "presenter" field to a SexAssignedAtBirthPresenter; the binder lists exactly one
 * presenter field.
 */
class `SexAssignedAtBirthFragment$$PresentersBinder` : PresenterBinder<SexAssignedAtBirthFragment>() {

    /**
     * The returned list is newly made on each call and contains exactly one new field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<SexAssignedAtBirthFragment>> {
        return mutableListOf<PresenterField<SexAssignedAtBirthFragment>>(
                presenterBinder()
        )
    }

    /**
     * The presenter field is named "presenter", typed LOCAL with a null tag, and bound to the
     * SexAssignedAtBirthPresenter class.
     */
    inner class presenterBinder : PresenterField<SexAssignedAtBirthFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            SexAssignedAtBirthPresenter::class.java
    ) {

        override fun bind(target: SexAssignedAtBirthFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the presenter passed in is of a different class.
            target.presenter = presenter as SexAssignedAtBirthPresenter
        }

        override fun providePresenter(target: SexAssignedAtBirthFragment): MvpPresenter<*> {
            // The fragment is not read, and every call returns a new presenter made without
            // arguments.
            return SexAssignedAtBirthPresenter()
        }
    }
}

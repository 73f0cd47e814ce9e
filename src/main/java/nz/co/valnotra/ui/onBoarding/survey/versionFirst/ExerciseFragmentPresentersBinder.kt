/*
 * Gives the Moxy library the single presenter field of ExerciseFragment. The descriptor is LOCAL,
 * named "presenter" and has a null tag. providePresenter constructs a new ExercisePresenter, and
 * bind casts the presenter the library passes in and assigns it to the fragment's lateinit field.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePresenter

class `ExerciseFragment$$PresentersBinder` : PresenterBinder<ExerciseFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ExerciseFragment>> {
        val presenters = ArrayList<PresenterField<ExerciseFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ExerciseFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ExercisePresenter::class.java
    ) {
        override fun bind(fragment: ExerciseFragment, presenter: MvpPresenter<*>) {
            fragment.apply {
                // The cast fails with ClassCastException if the presenter passed in is of any
                // other type.
                this.presenter = presenter as ExercisePresenter
            }
        }

        override fun providePresenter(fragment: ExerciseFragment): MvpPresenter<*> {
            // Creates a new presenter on each call, leaving reuse up to the library.
            return ExercisePresenter()
        }
    }
}

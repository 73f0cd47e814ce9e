/*
 * Tells the Moxy library how to fill InterestingExerciseFragment's `presenter` field.
 * `getPresenterFields` returns a single description, tagged "presenter" with LOCAL type and a null
 * id. Its `providePresenter` creates the presenter, and `bind` casts it and assigns it to the
 * fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePresenter

class `InterestingExerciseFragment$$PresentersBinder` :
    PresenterBinder<InterestingExerciseFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<InterestingExerciseFragment>> {
        val fields = ArrayList<PresenterField<InterestingExerciseFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }

    inner class presenterBinder : PresenterField<InterestingExerciseFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        InterestingExercisePresenter::class.java
    ) {

        override fun bind(fragment: InterestingExerciseFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as InterestingExercisePresenter
        }

        /**
         * A new InterestingExercisePresenter is built with no constructor arguments.
         */
        override fun providePresenter(fragment: InterestingExerciseFragment): MvpPresenter<*> {
            return InterestingExercisePresenter()
        }
    }
}

/*
 * Tells the MVP library which field of ExerciseSecondFragment holds its presenter and how to fill
 * it. getPresenterFields returns a single entry for the field named presenter, local and without a
 * tag. Through that entry, providePresenter creates an ExercisePresenter and bind stores it on the
 * fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePresenter

class `ExerciseSecondFragment$$PresentersBinder` :
    PresenterBinder<ExerciseSecondFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ExerciseSecondFragment>> {
        val presenters: MutableList<PresenterField<ExerciseSecondFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }


    inner class presenterBinder : PresenterField<ExerciseSecondFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ExercisePresenter::class.java
    ) {
        override fun bind(target: ExerciseSecondFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed in.
            target.presenter = presenter as ExercisePresenter
        }

        override fun providePresenter(target: ExerciseSecondFragment): MvpPresenter<*> {
            // Builds a new presenter with no arguments on each call.
            return ExercisePresenter()
        }
    }
}

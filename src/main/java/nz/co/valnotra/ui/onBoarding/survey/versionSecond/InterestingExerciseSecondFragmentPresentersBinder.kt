/*
 * Tells the MVP library how to supply InterestingExerciseSecondFragment's presenter field. It
 * lists one field, creates a new InterestingExercisePresenter on request and assigns it to the
 * fragment in bind.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePresenter

class `InterestingExerciseSecondFragment$$PresentersBinder` : PresenterBinder<InterestingExerciseSecondFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<InterestingExerciseSecondFragment>> {
        return mutableListOf<PresenterField<InterestingExerciseSecondFragment>>().apply {
            add(presenterBinder())
        }
    }

    /**
     * Describes the field named "presenter" as LOCAL with a null tag, so the presenter belongs to
     * this fragment rather than to a shared tag.
     */
    inner class presenterBinder : PresenterField<InterestingExerciseSecondFragment>("presenter", PresenterType.LOCAL, null, InterestingExercisePresenter::class.java) {

        override fun providePresenter(InterestingExerciseSecondFragment: InterestingExerciseSecondFragment): MvpPresenter<*> {
            return InterestingExercisePresenter()
        }

        override fun bind(InterestingExerciseSecondFragment: InterestingExerciseSecondFragment, mvpPresenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if a different presenter type is passed.
            InterestingExerciseSecondFragment.presenter = mvpPresenter as InterestingExercisePresenter
        }
    }
}

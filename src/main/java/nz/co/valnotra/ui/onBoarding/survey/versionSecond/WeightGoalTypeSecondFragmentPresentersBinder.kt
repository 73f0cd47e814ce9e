/*
 * Tells Moxy how to supply the presenter property of WeightGoalTypeSecondFragment.
 * getPresenterFields lists one field. Its providePresenter builds a new WeightGoalTypePresenter,
 * and its bind stores that presenter in the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePresenter

class `WeightGoalTypeSecondFragment$$PresentersBinder` : PresenterBinder<WeightGoalTypeSecondFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<WeightGoalTypeSecondFragment>> {
        // Capacity 1 matches the single presenter field that follows.
        val presentersList: MutableList<PresenterField<WeightGoalTypeSecondFragment>> = ArrayList(1)
        presentersList.add(presenterBinder())
        return presentersList
    }

    /**
     * Marks the field named presenter as LOCAL with no tag, scoping the presenter to this fragment
     * rather than sharing it globally.
     */
    inner class presenterBinder :
        PresenterField<WeightGoalTypeSecondFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            WeightGoalTypePresenter::class.java,
        ) {

        override fun bind(target: WeightGoalTypeSecondFragment, presenter: MvpPresenter<*>) {
            // Relies on Moxy passing in the instance returned by providePresenter.
            target.presenter = presenter as WeightGoalTypePresenter
        }

        override fun providePresenter(delegated: WeightGoalTypeSecondFragment): MvpPresenter<*> {
            // No arguments are needed, and a new presenter is made on each call.
            return WeightGoalTypePresenter()
        }
    }
}

/*
 * Tells the MVP library how to fill GoalsSecondFragment's presenter field. getPresenterFields
 * returns a single descriptor for the field named "presenter", marked LOCAL with a null tag. The
 * library asks that descriptor for a new GoalsSecondPresenter through providePresenter and hands
 * it back through bind, which assigns the fragment's lateinit field.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoalsSecondPresenter

class `GoalsSecondFragment$$PresentersBinder` : PresenterBinder<GoalsSecondFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<GoalsSecondFragment>> {
        return ArrayList<PresenterField<GoalsSecondFragment>>(1).apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder() :
        PresenterField<GoalsSecondFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            GoalsSecondPresenter::class.java
        ) {
        override fun bind(target: GoalsSecondFragment, presenter: MvpPresenter<*>) {
            // The cast throws if any other presenter type is passed in.
            target.presenter = presenter as GoalsSecondPresenter
        }

        /**
         * Builds a fresh presenter with no arguments on each call. Any reuse across calls is up to
         * the library.
         */
        override fun providePresenter(delegateObject: GoalsSecondFragment): MvpPresenter<*> {
            return GoalsSecondPresenter()
        }
    }
}

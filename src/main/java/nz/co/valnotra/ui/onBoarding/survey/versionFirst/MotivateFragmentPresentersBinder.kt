/*
 * Tells the MVP library how to supply MotivateFragment's presenter. getPresenterFields returns one
 * entry that marks the "presenter" property as a local presenter with no tag, and providePresenter
 * creates a fresh MotivatePresenter when one is needed.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MotivatePresenter

class `MotivateFragment$$PresentersBinder` : PresenterBinder<MotivateFragment>() {
    override fun getPresenterFields(): List<PresenterField<MotivateFragment>> {
        val list = ArrayList<PresenterField<MotivateFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<MotivateFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MotivatePresenter::class.java
    ) {
        override fun bind(
            fragment: MotivateFragment, presenter: MvpPresenter<*>
        ) {
            // The unchecked-type cast throws for any other presenter class, and clicks on the
            // fragment must not run before this assignment fills the lateinit field.
            fragment.presenter = presenter as MotivatePresenter
        }

        override fun providePresenter(fragment: MotivateFragment): MvpPresenter<*> {
            return MotivatePresenter()
        }
    }

}

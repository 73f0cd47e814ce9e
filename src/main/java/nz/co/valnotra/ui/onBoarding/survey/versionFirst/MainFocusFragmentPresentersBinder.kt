/*
 * Tells the MVP library how to fill MainFocusFragment's presenter field. getPresenterFields
 * returns one entry that describes "presenter" as a local presenter with a null tag, and
 * providePresenter builds a new MainFocusPresenter for it.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MainFocusPresenter

class `MainFocusFragment$$PresentersBinder` : PresenterBinder<MainFocusFragment>() {
    override fun getPresenterFields(): List<PresenterField<MainFocusFragment>> {
        val list = ArrayList<PresenterField<MainFocusFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<MainFocusFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MainFocusPresenter::class.java
    ) {
        override fun bind(
            fragment: MainFocusFragment, presenter: MvpPresenter<*>
        ) {
            // The cast throws if a presenter of another type is passed in, and the fragment's
            // lateinit field stays unset until this runs.
            fragment.presenter = presenter as MainFocusPresenter
        }

        override fun providePresenter(fragment: MainFocusFragment): MvpPresenter<*> {
            return MainFocusPresenter()
        }
    }

}

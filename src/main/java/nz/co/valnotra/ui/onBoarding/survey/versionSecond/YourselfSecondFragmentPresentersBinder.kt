/*
 * Tells the Moxy MVP library how to fill the fragment's one presenter field: a single LOCAL entry
 * for the property named presenter, with no tag. The library asks providePresenter for a new
 * YourselfSecondPresenter and then passes a presenter to bind, which stores it on the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.YourselfSecondPresenter

class `YourselfSecondFragment$$PresentersBinder` :
    PresenterBinder<YourselfSecondFragment>() {
    override fun getPresenterFields(): List<PresenterField<YourselfSecondFragment>> {
        val presenters = ArrayList<PresenterField<YourselfSecondFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<YourselfSecondFragment>("presenter", PresenterType.LOCAL, null, YourselfSecondPresenter::class.java) {
        override fun bind(target: YourselfSecondFragment, presenter: MvpPresenter<*>) {
            // A presenter of another type makes this cast throw ClassCastException.
            target.presenter = presenter as YourselfSecondPresenter
        }

        override fun providePresenter(delegateTag: YourselfSecondFragment): MvpPresenter<*> {
            return YourselfSecondPresenter()
        }

    }
}

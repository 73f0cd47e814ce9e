/*
 * Tells Moxy how to fill the presenter property of RelaxSecondFragment. getPresenterFields returns
 * a single PresenterField, whose providePresenter builds a new RelaxPresenter and whose bind
 * writes that instance into the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPresenter

class `RelaxSecondFragment$$PresentersBinder` : PresenterBinder<RelaxSecondFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<RelaxSecondFragment>> {
        val presentersList: MutableList<PresenterField<RelaxSecondFragment>> = ArrayList(1)
        presentersList.add(presenterBinder())
        return presentersList
    }

    /**
     * Declares the field named presenter as LOCAL with a null tag, so the presenter belongs to
     * this fragment rather than being shared under a global tag.
     */
    inner class presenterBinder :
        PresenterField<RelaxSecondFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            RelaxPresenter::class.java,
        ) {

        override fun bind(target: RelaxSecondFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy handing back the instance built by providePresenter.
            target.presenter = presenter as RelaxPresenter
        }

        override fun providePresenter(delegated: RelaxSecondFragment): MvpPresenter<*> {
            // A fresh presenter is created each time Moxy asks for one.
            return RelaxPresenter()
        }
    }
}

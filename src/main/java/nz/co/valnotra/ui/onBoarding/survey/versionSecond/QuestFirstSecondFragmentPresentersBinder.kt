/*
 * Tells Moxy how to fill the presenter field of QuestFirstSecondFragment. getPresenterFields
 * returns a single field descriptor: its providePresenter creates the presenter, and its bind
 * writes that presenter into the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestFirstPresenter

// Moxy resolves this binder by its class name
class `QuestFirstSecondFragment$$PresentersBinder` :
    PresenterBinder<QuestFirstSecondFragment>() {


    inner class presenterBinder :
        PresenterField<QuestFirstSecondFragment>("presenter", PresenterType.LOCAL, null, QuestFirstPresenter::class.java) {

        override fun bind(target: QuestFirstSecondFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes null or a presenter of another type.
            target.presenter = presenter as QuestFirstPresenter
        }

        override fun providePresenter(delegateTag: QuestFirstSecondFragment): MvpPresenter<*> {
            // Builds a new instance on each call and takes nothing from the fragment.
            return QuestFirstPresenter()
        }
    }


    override fun getPresenterFields(): MutableList<PresenterField<QuestFirstSecondFragment>> {
        return mutableListOf(presenterBinder())
    }
}

/*
 * Supplies Moxy with the presenter field of QuestSecondFragment. getPresenterFields yields one
 * descriptor: providePresenter creates a QuestVerSecondPresenter, and bind stores it in the
 * fragment's presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.QuestVerSecondPresenter

// Moxy resolves this binder by its class name
class `QuestSecondFragment$$PresentersBinder` :
    PresenterBinder<QuestSecondFragment>() {


    inner class presenterBinder :
        PresenterField<QuestSecondFragment>("presenter", PresenterType.LOCAL, null, QuestVerSecondPresenter::class.java) {

        override fun bind(target: QuestSecondFragment, presenter: MvpPresenter<*>?) {
            // Throws if the supplied presenter is null or is not a QuestVerSecondPresenter.
            target.presenter = presenter as QuestVerSecondPresenter
        }

        override fun providePresenter(delegateTag: QuestSecondFragment): MvpPresenter<*> {
            // Each call builds a new presenter with no input from the fragment.
            return QuestVerSecondPresenter()
        }
    }


    override fun getPresenterFields(): MutableList<PresenterField<QuestSecondFragment>> {
        return mutableListOf(presenterBinder())
    }
}

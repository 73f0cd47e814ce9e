/*
 * Describes to Moxy the presenter field of QuestThirdSecondFragment. getPresenterFields returns
 * one descriptor; providePresenter creates a QuestThirdPresenter, and bind places it in the
 * fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPresenter

// Moxy resolves this binder by its class name
class `QuestThirdSecondFragment$$PresentersBinder` :
    PresenterBinder<QuestThirdSecondFragment>() {


    inner class presenterBinder :
        PresenterField<QuestThirdSecondFragment>("presenter", PresenterType.LOCAL, null, QuestThirdPresenter::class.java) {

        override fun bind(target: QuestThirdSecondFragment, presenter: MvpPresenter<*>?) {
            // Throws if the given presenter is null or not a QuestThirdPresenter.
            target.presenter = presenter as QuestThirdPresenter
        }

        override fun providePresenter(delegateTag: QuestThirdSecondFragment): MvpPresenter<*> {
            // Creates a fresh presenter on each call, independent of the fragment's state.
            return QuestThirdPresenter()
        }
    }


    override fun getPresenterFields(): MutableList<PresenterField<QuestThirdSecondFragment>> {
        return mutableListOf(presenterBinder())
    }
}

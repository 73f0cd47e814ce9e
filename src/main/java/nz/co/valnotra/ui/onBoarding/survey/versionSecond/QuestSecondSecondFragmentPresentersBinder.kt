/*
 * Lets Moxy fill the presenter field of QuestSecondSecondFragment. getPresenterFields returns a
 * single descriptor, whose providePresenter makes a QuestSecondPresenter and whose bind assigns it
 * to the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPresenter

// Moxy resolves this binder by its class name
class `QuestSecondSecondFragment$$PresentersBinder`  : PresenterBinder<QuestSecondSecondFragment>() {


    inner class presenterBinder :
        PresenterField<QuestSecondSecondFragment>("presenter", PresenterType.LOCAL, null, QuestSecondPresenter::class.java) {

        override fun bind(target: QuestSecondSecondFragment, presenter: MvpPresenter<*>?) {
            // Throws if the presenter passed in is null or of another class.
            target.presenter = presenter as QuestSecondPresenter
        }

        override fun providePresenter(delegateTag: QuestSecondSecondFragment): MvpPresenter<*> {
            // Returns a new presenter on every call, built without any data from the fragment.
            return QuestSecondPresenter()
        }
    }


    override fun getPresenterFields(): MutableList<PresenterField<QuestSecondSecondFragment>> {
        return mutableListOf(presenterBinder())
    }
}

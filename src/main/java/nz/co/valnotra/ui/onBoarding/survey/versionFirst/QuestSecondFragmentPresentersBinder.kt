/*
 * Gives the presenter library one field descriptor for QuestSecondFragment. getPresenterFields
 * returns that descriptor, providePresenter creates a QuestSecondPresenter on request, and bind
 * writes the instance it is handed into the fragment's presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPresenter

/**
 * Binds the injected presenter field of [QuestSecondFragment].
 */
class `QuestSecondFragment$$PresentersBinder` : PresenterBinder<QuestSecondFragment>() {
    inner class presenterBinder : PresenterField<QuestSecondFragment>("presenter", PresenterType.LOCAL, null, QuestSecondPresenter::class.java) {
        override fun bind(target: QuestSecondFragment, presenter: MvpPresenter<*>?) {
            // Throws if the presenter is null or is not a QuestSecondPresenter.
            target.presenter = presenter as QuestSecondPresenter
        }

        override fun providePresenter(delegated: QuestSecondFragment): MvpPresenter<*> {
            // Ignores the fragment and returns a fresh instance on every call.
            return QuestSecondPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<QuestSecondFragment>>? {
        val presenterFields = ArrayList<PresenterField<QuestSecondFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}

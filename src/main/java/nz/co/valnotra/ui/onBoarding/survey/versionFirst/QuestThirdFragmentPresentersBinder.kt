/*
 * Gives the presenter library one field descriptor for QuestThirdFragment. getPresenterFields
 * returns that descriptor, providePresenter creates a QuestThirdPresenter on request, and bind
 * writes the instance it is handed into the fragment's presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPresenter

/**
 * Binds the injected presenter field of [QuestThirdFragment].
 */
class `QuestThirdFragment$$PresentersBinder` : PresenterBinder<QuestThirdFragment>() {
    inner class presenterBinder : PresenterField<QuestThirdFragment>("presenter", PresenterType.LOCAL, null, QuestThirdPresenter::class.java) {
        override fun bind(target: QuestThirdFragment, presenter: MvpPresenter<*>?) {
            // Throws if the presenter is null or is not a QuestThirdPresenter.
            target.presenter = presenter as QuestThirdPresenter
        }

        override fun providePresenter(delegated: QuestThirdFragment): MvpPresenter<*> {
            // Ignores the fragment and returns a fresh instance on every call.
            return QuestThirdPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<QuestThirdFragment>>? {
        val presenterFields = ArrayList<PresenterField<QuestThirdFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}

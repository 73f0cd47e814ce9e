/*
 * Gives the presenter library one field descriptor for QuestFirstFragment. getPresenterFields
 * returns that descriptor, providePresenter creates a QuestFirstPresenter on request, and bind
 * writes the instance it is handed into the fragment's presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestFirstPresenter

/**
 * Binds the injected presenter field of [QuestFirstFragment].
 */
class `QuestFirstFragment$$PresentersBinder` : PresenterBinder<QuestFirstFragment>() {
    inner class presenterBinder : PresenterField<QuestFirstFragment>("presenter", PresenterType.LOCAL, null, QuestFirstPresenter::class.java) {
        override fun bind(target: QuestFirstFragment, presenter: MvpPresenter<*>?) {
            // Throws if the presenter is null or is not a QuestFirstPresenter.
            target.presenter = presenter as QuestFirstPresenter
        }

        override fun providePresenter(delegated: QuestFirstFragment): MvpPresenter<*> {
            // Ignores the fragment and returns a fresh instance on every call.
            return QuestFirstPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<QuestFirstFragment>>? {
        val presenterFields = ArrayList<PresenterField<QuestFirstFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}

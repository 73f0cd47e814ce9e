/*
 * Gives the presenter library one field descriptor for QuestFragment. providePresenter creates a
 * new QuestPresenter on request, and bind assigns the instance it receives to the fragment's
 * presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestPresenter

/**
 * Binds the injected presenter field of [QuestFragment].
 */
class `QuestFragment$$PresentersBinder` : PresenterBinder<QuestFragment>() {
    inner class presenterBinder : PresenterField<QuestFragment>("presenter", PresenterType.LOCAL, null, QuestPresenter::class.java) {
        override fun bind(target: QuestFragment, presenter: MvpPresenter<*>?) {
            // Throws if handed null or a presenter of another type.
            target.presenter = presenter as QuestPresenter
        }

        override fun providePresenter(delegated: QuestFragment): MvpPresenter<*> {
            return QuestPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<QuestFragment>>? {
        // Builds a new one-element list on every call.
        val presenterFields = ArrayList<PresenterField<QuestFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}

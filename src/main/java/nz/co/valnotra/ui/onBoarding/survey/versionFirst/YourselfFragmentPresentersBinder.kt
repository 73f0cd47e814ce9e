/*
 * Connects YourselfFragment to the Moxy MVP library. getPresenterFields reports a single LOCAL
 * presenter field named "presenter" with a null tag. That field's providePresenter creates a new
 * YourselfPresenter, and its bind stores the presenter it is given in the fragment's presenter
 * property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.YourselfPresenter

class `YourselfFragment$$PresentersBinder` : PresenterBinder<YourselfFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<YourselfFragment>> {
        val presenters: MutableList<PresenterField<YourselfFragment>> = mutableListOf()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder() :
        PresenterField<YourselfFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            YourselfPresenter::class.java
        ) {
        override fun bind(target: YourselfFragment, presenter: MvpPresenter<*>) {
            // The cast expects the YourselfPresenter type declared for this field, which
            // providePresenter supplies.
            target.presenter = (presenter as YourselfPresenter)
        }

        override fun providePresenter(delegateTag: YourselfFragment): MvpPresenter<*> =
            YourselfPresenter()
    }
}

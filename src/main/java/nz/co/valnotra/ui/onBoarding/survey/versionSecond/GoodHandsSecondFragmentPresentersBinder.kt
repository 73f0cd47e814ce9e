/*
 * Tells the MVP library how to fill GoodHandsSecondFragment's presenter field. One descriptor
 * names the field "presenter", LOCAL with a null tag and of type GoodHandsSecondPresenter.
 * providePresenter creates the instance, and bind casts it and stores it in the fragment's
 * lateinit field so the click listeners can use it.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoodHandsSecondPresenter

class `GoodHandsSecondFragment$$PresentersBinder` : PresenterBinder<GoodHandsSecondFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<GoodHandsSecondFragment>> {
        return ArrayList<PresenterField<GoodHandsSecondFragment>>(1).apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder() :
        PresenterField<GoodHandsSecondFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            GoodHandsSecondPresenter::class.java
        ) {
        override fun bind(target: GoodHandsSecondFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other type makes this cast throw.
            target.presenter = presenter as GoodHandsSecondPresenter
        }

        override fun providePresenter(delegateObject: GoodHandsSecondFragment): MvpPresenter<*> {
            // A fresh presenter per call, built with no arguments.
            return GoodHandsSecondPresenter()
        }
    }
}

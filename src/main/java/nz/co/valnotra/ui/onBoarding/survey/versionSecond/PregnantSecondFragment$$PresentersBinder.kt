/*
 * Gives the MVP framework the single presenter field of PregnantSecondFragment. The framework gets
 * a new PregnantPresenter from providePresenter and then passes it to bind, which stores it in the
 * fragment's presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPresenter

class `PregnantSecondFragment$$PresentersBinder` : PresenterBinder<PregnantSecondFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PregnantSecondFragment>> {

        val presenterFields = ArrayList<PresenterField<PregnantSecondFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }


    /**
     * Registers the property named presenter as type PregnantPresenter, with LOCAL scope and no
     * explicit tag.
     */
    inner class presenterBinder : PresenterField<PregnantSecondFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        PregnantPresenter::class.java
    ) {
        override fun bind(
            target: PregnantSecondFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast depends on providePresenter returning a PregnantPresenter; any other type
            // would throw ClassCastException.
            target.presenter = presenter as PregnantPresenter
        }

        override fun providePresenter(delegated: PregnantSecondFragment): MvpPresenter<*> {
            return PregnantPresenter()
        }

    }
}

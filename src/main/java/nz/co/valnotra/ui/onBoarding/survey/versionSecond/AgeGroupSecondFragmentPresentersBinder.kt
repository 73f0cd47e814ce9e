/*
 * Connects AgeGroupSecondFragment to its Moxy presenter. The single field from getPresenterFields
 * creates an AgeGroupPresenter in providePresenter and stores it in the fragment's lateinit
 * presenter property in bind.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AgeGroupPresenter

class `AgeGroupSecondFragment$$PresentersBinder` : PresenterBinder<AgeGroupSecondFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<AgeGroupSecondFragment>> {
        // Sized for the one presenter field this fragment declares.
        val array:  ArrayList<PresenterField<AgeGroupSecondFragment>>  = ArrayList(1)
        array.add(presenterBinder())
        return array
    }

    /**
     * Describes the property named presenter as a LOCAL presenter, scoped to this view instance,
     * with a null tag.
     */
    inner class presenterBinder : PresenterField<AgeGroupSecondFragment>(
        "presenter", PresenterType.LOCAL, null,
        AgeGroupPresenter::class.java) {
        override fun bind(target: AgeGroupSecondFragment, presenter: MvpPresenter<*>?) {
            // The cast is unchecked: a presenter of another type, or null, throws here.
            target.presenter = presenter as AgeGroupPresenter
        }

        /**
         * Creates a new presenter each time Moxy requests one.
         */
        override fun providePresenter(delegateView: AgeGroupSecondFragment): MvpPresenter<*>
                = AgeGroupPresenter()

    }
}

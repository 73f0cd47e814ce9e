/*
 * Connects AverageDaySecondFragment to its Moxy presenter. getPresenterFields lists one field,
 * whose providePresenter creates an AverageDayPresenter and whose bind assigns it to the
 * fragment's lateinit presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPresenter

class `AverageDaySecondFragment$$PresentersBinder` : PresenterBinder<AverageDaySecondFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<AverageDaySecondFragment>> {
        // Sized for the one presenter field this fragment declares.
        val array:  ArrayList<PresenterField<AverageDaySecondFragment>>  = ArrayList(1)
        array.add(presenterBinder())
        return array
    }

    /**
     * Describes the property named presenter as a LOCAL presenter, tied to this view instance,
     * with a null tag.
     */
    inner class presenterBinder : PresenterField<AverageDaySecondFragment>(
        "presenter", PresenterType.LOCAL, null,
        AverageDayPresenter::class.java) {
        override fun bind(target: AverageDaySecondFragment, presenter: MvpPresenter<*>?) {
            // The cast is unchecked, so any other presenter type, or null, throws.
            target.presenter = presenter as AverageDayPresenter
        }

        /**
         * Returns a new presenter on every request from Moxy.
         */
        override fun providePresenter(delegateView: AverageDaySecondFragment): MvpPresenter<*>
        = AverageDayPresenter()

    }
}

/*
 * Connects ActivityLevelSecondFragment to its Moxy presenter. getPresenterFields reports one
 * field, whose providePresenter creates an ActivityLevelPresenter and whose bind assigns it to the
 * fragment's lateinit presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityLevelPresenter

class `ActivityLevelSecondFragment$$PresentersBinder` : PresenterBinder<ActivityLevelSecondFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ActivityLevelSecondFragment>> {
        // Sized for the single presenter field this fragment declares.
        val array:  ArrayList<PresenterField<ActivityLevelSecondFragment>>  = ArrayList(1)
        array.add(presenterBinder())
        return array
    }

    /**
     * Describes the property named presenter as a LOCAL presenter, kept for this view instance
     * rather than shared globally, with a null tag.
     */
    inner class presenterBinder : PresenterField<ActivityLevelSecondFragment>(
        "presenter", PresenterType.LOCAL, null,
        ActivityLevelPresenter::class.java) {
        override fun bind(target: ActivityLevelSecondFragment, presenter: MvpPresenter<*>?) {
            // The cast is unchecked, so a presenter of any other type, or null, throws here.
            target.presenter = presenter as ActivityLevelPresenter
        }

        /**
         * Builds a new presenter each time Moxy asks for one.
         */
        override fun providePresenter(delegateView: ActivityLevelSecondFragment): MvpPresenter<*>
        = ActivityLevelPresenter()

    }
}

/*
 * Connects MainTabsScreenActivity to its Moxy presenter: lists one presenter field, creates a new
 * MainTabsScreenPresenter on request, and assigns it to the activity's presenter property.
 */
package nz.co.valnotra.ui.workouts

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import nz.co.valnotra.pvr.presentersWorkouts.MainTabsScreenPresenter

class `MainTabsScreenActivity$$PresentersBinder` : PresenterBinder<MainTabsScreenActivity>() {
    override fun getPresenterFields(): List<PresenterField<MainTabsScreenActivity>> =
        ArrayList<PresenterField<MainTabsScreenActivity>>(1).apply { add(presenterBinder()) }

    /**
     * Local type with a null tag; bind casts the given presenter, failing if it is another
     * presenter type.
     */
    inner class presenterBinder : PresenterField<MainTabsScreenActivity>(
        "presenter", PresenterType.LOCAL, null, MainTabsScreenPresenter::class.java
    ) {
        override fun bind(target: MainTabsScreenActivity, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as MainTabsScreenPresenter
        }

        override fun providePresenter(delegateTag: MainTabsScreenActivity): MvpPresenter<*> =
            MainTabsScreenPresenter()
    }
}

/*
 * Tells the Moxy MVP library how to supply AddWorkoutDialog's presenter. The binder lists a single
 * presenter field, which creates a new ActivitiesPageWeekAddWorkoutPresenter when asked and
 * assigns it to the dialog's presenter property.
 */
package nz.co.valnotra.ui.activities.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPageWeekAddWorkoutPresenter

class `AddWorkoutDialog$$PresentersBinder` : PresenterBinder<AddWorkoutDialog>() {

    override fun getPresenterFields(): List<PresenterField<AddWorkoutDialog>> {
        val presenterFields = ArrayList<PresenterField<AddWorkoutDialog>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * The cast in bind is unchecked, so any presenter passed to it must be an
     * ActivitiesPageWeekAddWorkoutPresenter, or a ClassCastException is thrown.
     */
    inner class presenterBinder : PresenterField<AddWorkoutDialog>("presenter", PresenterType.LOCAL, null,

            ActivitiesPageWeekAddWorkoutPresenter::class.java) {

        override fun bind(target: AddWorkoutDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ActivitiesPageWeekAddWorkoutPresenter
        }

        override fun providePresenter(delegateTag: AddWorkoutDialog): MvpPresenter<*> {
            return ActivitiesPageWeekAddWorkoutPresenter()
        }

    }

}

/*
 * Tells the MVP library how to fill ChangeDialog's presenter field. getPresenterFields returns the
 * single description, providePresenter creates the instance, and bind writes it into the dialog.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutChangeDialogPresenter

/**
 * Binds the dialog's "presenter" field to a WorkoutChangeDialogPresenter; the binder lists exactly one
 * presenter field.
 */
class `ChangeDialog$$PresentersBinder` : PresenterBinder<ChangeDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<ChangeDialog>> {
        // Each call builds a new list and a new field object.
        return mutableListOf<PresenterField<ChangeDialog>>(
                presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<ChangeDialog>(
            "presenter",
            PresenterType.LOCAL,
            null,
            WorkoutChangeDialogPresenter::class.java
    ) {

        override fun bind(target: ChangeDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for a presenter of any other class.
            target.presenter = presenter as WorkoutChangeDialogPresenter
        }

        override fun providePresenter(target: ChangeDialog): MvpPresenter<*> {
            // The target is unused; every call returns a new presenter built with no arguments.
            return WorkoutChangeDialogPresenter()
        }
    }
}

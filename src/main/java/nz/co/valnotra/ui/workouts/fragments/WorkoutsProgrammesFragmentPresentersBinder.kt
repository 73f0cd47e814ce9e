/*
 * Supplies the arellomobile MVP library with the single presenter field of
 * WorkoutsProgrammesFragment. getPresenterFields returns one descriptor, declared LOCAL with a
 * null tag. Its providePresenter builds the presenter, and its bind assigns it to the fragment's
 * lateinit property.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import nz.co.valnotra.pvr.presentersWorkouts.WorkoutsProgrammesPresenter

class `WorkoutsProgrammesFragment$$PresentersBinder`() : PresenterBinder<WorkoutsProgrammesFragment>() {
    inner class presenterBinder : PresenterField<WorkoutsProgrammesFragment>(
        "presenter", PresenterType.LOCAL, null, WorkoutsProgrammesPresenter::class.java
    ) {
        /**
         * The cast throws ClassCastException for any other presenter type, and a null fragment
         * fails at the assertion.
         */
        override fun bind(fragment: WorkoutsProgrammesFragment?, presenter: MvpPresenter<*>?) {
            fragment!!.presenter = presenter as WorkoutsProgrammesPresenter
        }

        override fun providePresenter(fragment: WorkoutsProgrammesFragment?): MvpPresenter<*> {
            // A fresh presenter with no constructor arguments is built on each call.
            val presenter = WorkoutsProgrammesPresenter()
            return presenter
        }
    }
    override fun getPresenterFields(): MutableList<PresenterField<WorkoutsProgrammesFragment>> {
        // The capacity is 1 because exactly one field descriptor is added.
        val arrayList = ArrayList<PresenterField<WorkoutsProgrammesFragment>>(1)
        arrayList.add(presenterBinder())
        return arrayList
    }
}

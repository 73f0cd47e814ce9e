/*
 * Lets the MVP library fill WorkoutMusicPlayer's presenter field. getPresenterFields supplies the
 * one description, providePresenter makes the instance, and bind assigns it to the fragment.
 */
package nz.co.valnotra.ui.workouts.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicPlayerPresenter

/**
 * Binds the fragment's "presenter" field to a WorkoutMusicPlayerPresenter; the binder lists exactly one
 * presenter field.
 */
class `WorkoutMusicPlayer$$PresentersBinder` : PresenterBinder<WorkoutMusicPlayer>() {

    override fun getPresenterFields(): MutableList<PresenterField<WorkoutMusicPlayer>> {
        // A new list and a new field object are created per call.
        return mutableListOf<PresenterField<WorkoutMusicPlayer>>(
                presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<WorkoutMusicPlayer>(
            "presenter",
            PresenterType.LOCAL,
            null,
            WorkoutMusicPlayerPresenter::class.java
    ) {

        override fun bind(target: WorkoutMusicPlayer, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException when the presenter is of another class.
            target.presenter = presenter as WorkoutMusicPlayerPresenter
        }

        override fun providePresenter(target: WorkoutMusicPlayer): MvpPresenter<*> {
            // The target is not used; each call constructs a new presenter without arguments.
            return WorkoutMusicPlayerPresenter()
        }
    }
}

/*
 * Tells the MVP library how to fill ProfileJournalFragment's presenter field. getPresenterFields
 * hands over the one field description, providePresenter builds the instance, and bind assigns it
 * to the fragment.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfilePageJournalPresenter

/**
 * Binds the fragment's "presenter" field to a ProfilePageJournalPresenter; the binder lists exactly one
 * presenter field.
 */
class `ProfileJournalFragment$$PresentersBinder` : PresenterBinder<ProfileJournalFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ProfileJournalFragment>> {
        // Each call creates a new list and a new field object.
        return mutableListOf<PresenterField<ProfileJournalFragment>>(
                presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<ProfileJournalFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ProfilePageJournalPresenter::class.java
    ) {

        override fun bind(target: ProfileJournalFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if it is handed a presenter of any
            // other class.
            target.presenter = presenter as ProfilePageJournalPresenter
        }

        override fun providePresenter(target: ProfileJournalFragment): MvpPresenter<*> {
            // The target is ignored, and each call builds a fresh presenter with no arguments.
            return ProfilePageJournalPresenter()
        }
    }
}

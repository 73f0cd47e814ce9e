/*
 * Tells the Moxy framework how to create and attach the fragment's one presenter: the field list
 * holds a single entry, whose providePresenter builds a new ProfileJournalPostPresenter and whose
 * bind stores it on the fragment.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList
import nz.co.valnotra.pvr.presentersProfile.ProfileJournalPostPresenter

class `ProfileJournalPostFragment$$PresentersBinder` : PresenterBinder<ProfileJournalPostFragment?>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProfileJournalPostFragment?>> {
        val mutableList: MutableList<PresenterField<ProfileJournalPostFragment?>> =
            ArrayList<PresenterField<ProfileJournalPostFragment?>>(1)
        mutableList.add(presenterBinder())
        return mutableList
    }

    /**
     * Describes the field named presenter with LOCAL scope and no tag.
     */
    inner class presenterBinder : PresenterField<ProfileJournalPostFragment?>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ProfileJournalPostPresenter::class.java
    ) {
        override fun bind(
            fragment: ProfileJournalPostFragment?,
            presenter: MvpPresenter<*>
        ) {
            // A null fragment throws here, and the cast expects the presenter this field provides.
            fragment!!.presenter = presenter as ProfileJournalPostPresenter
        }

        override fun providePresenter(fragment: ProfileJournalPostFragment?): MvpPresenter<*>? {
            return ProfileJournalPostPresenter()
        }
    }
}

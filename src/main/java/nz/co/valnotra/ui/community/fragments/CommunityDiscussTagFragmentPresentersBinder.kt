/*
 * Hands the fragment's presenter field to the MVP library. The library reads the field list from
 * getPresenterFields, creates a CommunityDiscussTagsPresenter with providePresenter, and assigns
 * it to fragment.presenter through bind.
 */
package nz.co.valnotra.ui.community.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.community.CommunityDiscussTagsPresenter

class `CommunityDiscussTagFragment$$PresentersBinder` : PresenterBinder<CommunityDiscussTagFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CommunityDiscussTagFragment>> {
        return mutableListOf(presenterBinder())
    }

    /**
     * Declares the field under the tag "presenter" with type LOCAL and a null third argument.
     */
    inner class presenterBinder : PresenterField<CommunityDiscussTagFragment>(
        "presenter", // tag
        PresenterType.LOCAL, // type
        null,
        CommunityDiscussTagsPresenter::class.java // presenter class
    ) {

        override fun bind(fragment: CommunityDiscussTagFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if any presenter of another class is passed in.
            fragment.presenter = presenter as CommunityDiscussTagsPresenter
        }

        override fun providePresenter(fragment: CommunityDiscussTagFragment): MvpPresenter<*> {
            return CommunityDiscussTagsPresenter()
        }
    }
}

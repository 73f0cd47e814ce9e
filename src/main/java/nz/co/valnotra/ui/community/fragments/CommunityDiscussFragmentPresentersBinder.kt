/*
 * Connects a CommunityDiscussPresenter to the fragment's presenter field for the MVP library.
 * getPresenterFields returns a single field descriptor. Through that descriptor the library gets a
 * presenter from providePresenter and stores it on the fragment through bind.
 */
package nz.co.valnotra.ui.community.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.community.CommunityDiscussPresenter

class `CommunityDiscussFragment$$PresentersBinder`(
) : PresenterBinder<CommunityDiscussFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CommunityDiscussFragment>> {
        return mutableListOf<PresenterField<CommunityDiscussFragment>>(
                presenterBinder()
        )
    }

    /**
     * Describes the field named presenter, with LOCAL type, a null tag and
     * CommunityDiscussPresenter as its class.
     */
    inner class presenterBinder : PresenterField<CommunityDiscussFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            CommunityDiscussPresenter::class.java
    ) {

        override fun bind(target: CommunityDiscussFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes in a presenter of any other
            // type.
            target.presenter = presenter as CommunityDiscussPresenter
        }

        override fun providePresenter(target: CommunityDiscussFragment): MvpPresenter<*> {
            // Creates a new presenter with no arguments on every call. The binder keeps no
            // instance of its own.
            return CommunityDiscussPresenter()
        }
    }

}

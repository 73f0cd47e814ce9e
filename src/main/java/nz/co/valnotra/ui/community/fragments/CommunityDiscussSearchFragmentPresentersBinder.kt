/*
 * Connects the fragment's presenter field to the MVP library: getPresenterFields reports one field
 * named "presenter". Its providePresenter creates a new CommunityDiscussSearchPresenter, and bind
 * casts the presenter it is given and assigns it to the fragment.
 */
package nz.co.valnotra.ui.community.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.community.CommunityDiscussSearchPresenter

class `CommunityDiscussSearchFragment$$PresentersBinder` : PresenterBinder<CommunityDiscussSearchFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CommunityDiscussSearchFragment>> {
        // Capacity of one matches the fragment's single @InjectPresenter field.
        val r: MutableList<PresenterField<CommunityDiscussSearchFragment>> = ArrayList(1)
        r.add(presenterBinder())
        return r
    }

    inner class presenterBinder : PresenterField<CommunityDiscussSearchFragment>("presenter", PresenterType.LOCAL, null, CommunityDiscussSearchPresenter::class.java) {
        override fun bind(target: CommunityDiscussSearchFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CommunityDiscussSearchPresenter
        }
        override fun providePresenter(delegateProvider: CommunityDiscussSearchFragment): MvpPresenter<*> = CommunityDiscussSearchPresenter()
    }
}

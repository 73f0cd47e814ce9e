/*
 * Tells the MVP library about the fragment's one presenter field. The library calls
 * providePresenter to create a CommunityBlogListPresenter, then calls bind to assign that instance
 * to the fragment's presenter property.
 */
package nz.co.valnotra.ui.community.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.community.CommunityBlogListPresenter

class `CommunityPageBlogCategoryFragment$$PresentersBinder` :
    PresenterBinder<CommunityPageBlogCategoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CommunityPageBlogCategoryFragment>> =
        mutableListOf<PresenterField<CommunityPageBlogCategoryFragment>>(presenterBinder())

    /**
     * Describes the field named presenter: local scope, no tag, of type
     * CommunityBlogListPresenter.
     */
    inner class presenterBinder() : PresenterField<CommunityPageBlogCategoryFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        CommunityBlogListPresenter::class.java
    ) {
        override fun bind(
            target: CommunityPageBlogCategoryFragment,
            presenter: MvpPresenter<*>,
        ) {
            // The cast throws if the library passes any other presenter type.
            target.presenter = presenter as CommunityBlogListPresenter
        }
        // Creates a new presenter on each call. Reuse across calls is left to the library.
        override fun providePresenter(delegateObject: CommunityPageBlogCategoryFragment): MvpPresenter<*> =
            CommunityBlogListPresenter()
    }
}

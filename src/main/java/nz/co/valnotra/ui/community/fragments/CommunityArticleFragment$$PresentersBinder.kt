package nz.co.valnotra.ui.community.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.community.CommunityArticlePresenter

/**
 * Binds the fragment's "presenter" field to a CommunityArticlePresenter; the binder lists exactly one
 * presenter field.
 */
class `CommunityArticleFragment$$PresentersBinder` : PresenterBinder<CommunityArticleFragment>() {

    /**
     * Every call builds a new list and a new field object, so callers may change the list without
     * affecting later calls.
     */
    override fun getPresenterFields(): MutableList<PresenterField<CommunityArticleFragment>> {
        return mutableListOf<PresenterField<CommunityArticleFragment>>(
                presenterBinder()
        )
    }

    /**
     * LOCAL keeps the presenter with this fragment's delegate rather than sharing it globally. The
     * "presenter" tag names the field that bind sets.
     */
    inner class presenterBinder : PresenterField<CommunityArticleFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            CommunityArticlePresenter::class.java
    ) {

        override fun bind(target: CommunityArticleFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns this type.
            target.presenter = presenter as CommunityArticlePresenter
        }

        override fun providePresenter(target: CommunityArticleFragment): MvpPresenter<*> {
            // A fresh presenter is created each time one is provided, with no constructor
            // arguments.
            return CommunityArticlePresenter()
        }
    }
}

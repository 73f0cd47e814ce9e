package nz.co.valnotra.ui.community.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.community.CommunityDiscussEditorPresenter

/**
 * Binds the fragment's "presenter" field to a CommunityDiscussEditorPresenter; the binder lists exactly one
 * presenter field.
 */
class `CommunityDiscussEditorFragment$$PresentersBinder` : PresenterBinder<CommunityDiscussEditorFragment>() {

    /**
     * Every call builds a new list and a new field object, so callers may change the list without
     * affecting later calls.
     */
    override fun getPresenterFields(): MutableList<PresenterField<CommunityDiscussEditorFragment>> {
        return mutableListOf<PresenterField<CommunityDiscussEditorFragment>>(
                presenterBinder()
        )
    }

    /**
     * LOCAL keeps the presenter with this fragment's delegate rather than sharing it globally. The
     * "presenter" tag names the field that bind sets, so both must agree.
     */
    inner class presenterBinder : PresenterField<CommunityDiscussEditorFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            CommunityDiscussEditorPresenter::class.java
    ) {

        override fun bind(target: CommunityDiscussEditorFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns this type.
            target.presenter = presenter as CommunityDiscussEditorPresenter
        }

        override fun providePresenter(target: CommunityDiscussEditorFragment): MvpPresenter<*> {
            // A fresh presenter is created each time one is provided, with no constructor
            // arguments.
            return CommunityDiscussEditorPresenter()
        }
    }
}

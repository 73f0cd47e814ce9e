/*
 * Tells the MVP library how to fill YouTubeTabFragment's presenter field. getPresenterFields gives
 * its one description, providePresenter creates the instance, and bind assigns it.
 */
package nz.co.valnotra.ui.youtube.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersYouTube.YouTubeTabPresenter

/**
 * Binds the fragment's "presenter" field to a YouTubeTabPresenter; the binder lists exactly one
 * presenter field.
 */
class `YouTubeTabFragment$$PresentersBinder` : PresenterBinder<YouTubeTabFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<YouTubeTabFragment>> {
        // A new list and a new field object are made on each call.
        return mutableListOf<PresenterField<YouTubeTabFragment>>(
                presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<YouTubeTabFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            YouTubeTabPresenter::class.java
    ) {

        override fun bind(target: YouTubeTabFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for a presenter of a different class.
            target.presenter = presenter as YouTubeTabPresenter
        }

        override fun providePresenter(target: YouTubeTabFragment): MvpPresenter<*> {
            // The target is ignored, and a fresh presenter with no arguments is built per call.
            return YouTubeTabPresenter()
        }
    }
}

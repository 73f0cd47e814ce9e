/*
 * Tells the Moxy framework how to supply the fragment's presenter: a single field named presenter,
 * created fresh by providePresenter and assigned to the fragment by bind.
 */
package nz.co.valnotra.ui.youtube.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersYouTube.YouTubeVideoPlayerPresenter

class `YouTubeVideoPlayerFragment$$PresentersBinder` : PresenterBinder<YouTubeVideoPlayerFragment>() {

    inner class presenterBinder : PresenterField<YouTubeVideoPlayerFragment>(
        "presenter",
        PresenterType.LOCAL, null,
        YouTubeVideoPlayerPresenter::class.java
    ) {

        override fun bind(target: YouTubeVideoPlayerFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if a presenter of another type is handed in.
            target.presenter = presenter as YouTubeVideoPlayerPresenter
        }

        override fun providePresenter(delegateTag: YouTubeVideoPlayerFragment): MvpPresenter<*> {
            return YouTubeVideoPlayerPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<YouTubeVideoPlayerFragment>> {
        // The list holds exactly one entry, the binder for the presenter field.
        val list: MutableList<PresenterField<YouTubeVideoPlayerFragment>> = ArrayList(1)
        list.add(presenterBinder())
        return list
    }

}

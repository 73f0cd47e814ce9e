/*
 * Tells Moxy how to fill VideoPlayerFragment's presenter field: providePresenter creates a new
 * VideoPlayerPresenter, and bind assigns it to the fragment.
 */
package nz.co.valnotra.ui.extra

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `VideoPlayerFragment$$PresentersBinder` : PresenterBinder<VideoPlayerFragment>() {
    override fun getPresenterFields(): List<PresenterField<VideoPlayerFragment>> = listOf(presenterBinder())

    /**
     * PresenterType.LOCAL ties the presenter to this fragment rather than sharing it.
     */
    open inner class presenterBinder : PresenterField<VideoPlayerFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        VideoPlayerPresenter::class.java
    ) {
        override fun bind(delegated: VideoPlayerFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as VideoPlayerPresenter
        }

        override fun providePresenter(delegated: VideoPlayerFragment): MvpPresenter<*> {
            return VideoPlayerPresenter()
        }
    }
}

/*
 * Tells Moxy how to fill PhotoManagerFragment's one presenter field. Moxy obtains a presenter
 * through providePresenter and hands it to bind, which assigns it to the fragment.
 */
package nz.co.valnotra.ui.camera.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersCamera.PhotoManagerPresenter

/**
 * Binds the fragment's "presenter" field to a PhotoManagerPresenter; the binder lists exactly one
 * presenter field.
 */
class `PhotoManagerFragment$$PresentersBinder` : PresenterBinder<PhotoManagerFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PhotoManagerFragment>> {
        return mutableListOf<PresenterField<PhotoManagerFragment>>(
                presenterBinder()
        )
    }

    /**
     * LOCAL ties the presenter to this fragment; "presenter" is its tag and there is no presenter
     * id.
     */
    inner class presenterBinder : PresenterField<PhotoManagerFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            PhotoManagerPresenter::class.java
    ) {

        override fun bind(target: PhotoManagerFragment, presenter: MvpPresenter<*>) {
            // The cast holds since providePresenter returns this class.
            target.presenter = presenter as PhotoManagerPresenter
        }

        override fun providePresenter(target: PhotoManagerFragment): MvpPresenter<*> {
            // New instance with no arguments; the target is ignored.
            return PhotoManagerPresenter()
        }
    }
}

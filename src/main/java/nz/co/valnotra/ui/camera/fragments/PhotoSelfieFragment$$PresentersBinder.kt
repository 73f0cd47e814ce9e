/*
 * Supplies the MVP library with the fragment's single presenter field. It reports one field,
 * tagged "presenter" and of LOCAL type, whose binder creates a new SelfieEditorPresenter and
 * writes it into the fragment's presenter property.
 */
package nz.co.valnotra.ui.camera.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersCamera.SelfieEditorPresenter

open class `PhotoSelfieFragment$$PresentersBinder` : PresenterBinder<PhotoSelfieFragment>() {

    open inner class presenterBinder : PresenterField<PhotoSelfieFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            SelfieEditorPresenter::class.java
    ) {
        override fun bind(target: PhotoSelfieFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter having been made by providePresenter below.
            target.presenter = presenter as SelfieEditorPresenter
        }

        override fun providePresenter(delegateTarget: PhotoSelfieFragment): MvpPresenter<*> = SelfieEditorPresenter()
    }

    override fun getPresenterFields(): List<PresenterField<PhotoSelfieFragment>> = listOf(presenterBinder())

}

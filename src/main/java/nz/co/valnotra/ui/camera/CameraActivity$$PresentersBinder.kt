/*
 * Tells the MVP library how to fill CameraActivity's presenter field. getPresenterFields returns a
 * single field descriptor. Its providePresenter builds a new CameraScreenPresenter, and bind
 * assigns the presenter the library passes in onto the activity. The LOCAL type and null tag leave
 * presenter scoping to the library.
 */
package nz.co.valnotra.ui.camera

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersCamera.CameraScreenPresenter

class `CameraActivity$$PresentersBinder` : PresenterBinder<CameraActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<CameraActivity>> {
        val fields = arrayListOf<PresenterField<CameraActivity>>()
        fields.add(presenterBinder())
        return fields
    }

    // Presenter: CameraScreenPresenter
    inner class presenterBinder : PresenterField<CameraActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        CameraScreenPresenter::class.java
    ) {
        override fun bind(target: CameraActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CameraScreenPresenter
        }

        override fun providePresenter(delegateTarget: CameraActivity): MvpPresenter<*> {
            return CameraScreenPresenter()
        }
    }
}

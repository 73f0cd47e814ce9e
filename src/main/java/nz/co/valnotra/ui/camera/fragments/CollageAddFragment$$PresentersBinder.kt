/*
 * Tells the MVP library that CollageAddFragment has one presenter field. getPresenterFields
 * returns a one-entry list. That entry creates a new CollageAddPresenter for each fragment, as a
 * LOCAL presenter with no tag, and writes it into the fragment's presenter property.
 */
package nz.co.valnotra.ui.camera.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersCamera.CollageAddPresenter

class `CollageAddFragment$$PresentersBinder` : PresenterBinder<CollageAddFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CollageAddFragment>> {
        val presenters: MutableList<PresenterField<CollageAddFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<CollageAddFragment>(
        "presenter", PresenterType.LOCAL,
        null, CollageAddPresenter::class.java
    ) {
        override fun bind(target: CollageAddFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter having come from providePresenter below; any other
            // presenter type would throw ClassCastException.
            target.presenter = presenter as CollageAddPresenter
        }

        override fun providePresenter(delegateTarget: CollageAddFragment): MvpPresenter<*> = CollageAddPresenter()
    }
}

/*
 * Tells Moxy that CollageEditorFragment has one presenter field, of LOCAL type with no tag. The
 * presenter is created by the fragment's own providePresenter, so it follows the fragment's mode.
 * getPresenterFields returns a new one-element list on each call.
 */
package nz.co.valnotra.ui.camera.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersCamera.CollageEditPresenter

class `CollageEditorFragment$$PresentersBinder` : PresenterBinder<CollageEditorFragment>() {
	inner class presenterBinder : PresenterField<CollageEditorFragment>(
		"presenter",
		PresenterType.LOCAL,
		null,
		CollageEditPresenter::class.java
	) {
		override fun bind(
			target: CollageEditorFragment,
			presenter: MvpPresenter<*>
		) {
			// Fills the fragment's lateinit presenter field, which the click handlers use.
			target.presenter = presenter as CollageEditPresenter
		}

		override fun providePresenter(delegated: CollageEditorFragment): MvpPresenter<*> {
			return delegated.providePresenter()
		}
	}

	public override fun getPresenterFields(): MutableList<PresenterField<CollageEditorFragment>> {
		val boundFields: MutableList<PresenterField<CollageEditorFragment>> = ArrayList(1)
		boundFields.add(presenterBinder())
		return boundFields
	}
}

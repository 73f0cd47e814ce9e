/*
 * Clears the fragment's local photo link and reports a null new photo to the presenter.
 */
package nz.co.valnotra.ui.profile.fragments

class JournalPostRemovePhotoClick(private val fragment: ProfileJournalPostFragment): Function0<Unit> {

	override fun invoke() {
		fragment.imageLocalLinkState = null
		fragment.presenter.onNewPhoto(null)
	}

}

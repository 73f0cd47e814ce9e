/*
 * Resets the fragment's remote image link, then asks the presenter to delete that photo.
 */
package nz.co.valnotra.ui.profile.fragments

class JournalPostDeleteRemotePhotoClick(private val fragment: ProfileJournalPostFragment): Function0<Unit> {

	override fun invoke() {
		fragment.imageRemoteLinkState = ""
		fragment.presenter.onDeleteRemotePhoto()
	}

}

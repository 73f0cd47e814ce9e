/*
 * Submit callback that packs the fragment's current form state into a journal post for the
 * presenter.
 */
package nz.co.valnotra.ui.profile.fragments

import nz.co.valnotra.pvr.presentersProfile.JournalPost

class JournalPostSubmitClick(private val fragment: ProfileJournalPostFragment): Function0<Unit> {

	override fun invoke() {
		// The image path is null when no local photo is set.
		fragment.presenter.onPostClick(
			JournalPost(
				"",
				fragment.dateState,
				fragment.postTextState,
				fragment.imageLocalLinkState?.path
			)
		)
	}

}

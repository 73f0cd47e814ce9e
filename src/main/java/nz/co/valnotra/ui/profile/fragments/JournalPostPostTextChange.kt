/*
 * Text-change callback that stores each new post text in the fragment's state.
 */
package nz.co.valnotra.ui.profile.fragments

class JournalPostPostTextChange(private val fragment: ProfileJournalPostFragment): Function1<String, Unit> {
	override fun invoke(it: String) {
		fragment.postTextState = it
	}
}

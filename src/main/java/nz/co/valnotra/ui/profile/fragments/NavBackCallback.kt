/*
 * Sends a back tap to the fragment presenter's onBack handler.
 */
package nz.co.valnotra.ui.profile.fragments

internal class NavBackCallback(private val fragment: ProfileJournalPostFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.onBack()
    }
}

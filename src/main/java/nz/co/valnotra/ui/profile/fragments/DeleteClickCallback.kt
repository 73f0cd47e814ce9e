/*
 * Wraps the presenter's delete handler as a no-argument click callback.
 */
package nz.co.valnotra.ui.profile.fragments

internal class DeleteClickCallback(private val fragment: ProfileJournalPostFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.onDeleteClick()
    }
}

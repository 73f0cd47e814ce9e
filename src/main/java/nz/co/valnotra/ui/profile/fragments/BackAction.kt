/*
 * Turns the fragment's presenter back handler into a plain no-argument callback.
 */
package nz.co.valnotra.ui.profile.fragments

private class BackAction(private val fragment: ProfileSettingsFragment): () -> Unit {
    override fun invoke() = fragment.presenter.onBack()
}

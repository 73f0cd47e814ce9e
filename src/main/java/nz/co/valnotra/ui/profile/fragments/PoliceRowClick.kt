/*
 * Each call simply forwards to the wrapped click callback, adding nothing.
 */
package nz.co.valnotra.ui.profile.fragments

private class PoliceRowClick(private val onClick: () -> Unit): () -> Unit {
    override fun invoke() = onClick()
}

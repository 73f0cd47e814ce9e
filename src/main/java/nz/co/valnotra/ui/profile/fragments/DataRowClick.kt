/*
 * Wraps a click callback so that invoking this object just runs it.
 */
package nz.co.valnotra.ui.profile.fragments

private class DataRowClick(private val onClick: () -> Unit): () -> Unit {
    override fun invoke() = onClick()
}

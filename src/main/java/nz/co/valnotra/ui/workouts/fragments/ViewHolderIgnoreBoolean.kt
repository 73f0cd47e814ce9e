/*
 * No-op consumer for a nullable Boolean; the value is discarded.
 */
package nz.co.valnotra.ui.workouts.fragments

object ViewHolderIgnoreBoolean : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        // nothing
    }
}

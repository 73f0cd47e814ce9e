/*
 * Boolean predicate that ignores its argument and always returns false.
 */
package nz.co.valnotra.ui.workouts.fragments

object ViewHolderAlwaysFalse : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = false
}

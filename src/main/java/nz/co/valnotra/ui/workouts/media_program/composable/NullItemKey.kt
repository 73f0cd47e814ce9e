/*
 * Gives a key function that ignores its argument and returns null for every item.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

object NullItemKey : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null
}

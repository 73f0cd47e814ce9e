/*
 * Accepts a goal only when it is non-null and at most 9998.
 */
package nz.co.valnotra.ui.profile.fragments

private object IsGoalBelowMax : (Int?) -> Boolean {
    override fun invoke(it: Int?) = it != null && it < 9999
}

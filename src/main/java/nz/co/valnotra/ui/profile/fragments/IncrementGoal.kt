/*
 * Raises a goal value by one, with no upper bound applied here.
 */
package nz.co.valnotra.ui.profile.fragments

private object IncrementGoal : (Int) -> Int {
    override fun invoke(it: Int) = it + 1
}

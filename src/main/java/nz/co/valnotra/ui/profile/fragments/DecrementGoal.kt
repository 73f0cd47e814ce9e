/*
 * Lowers a goal value by one, with no lower bound applied here.
 */
package nz.co.valnotra.ui.profile.fragments

private object DecrementGoal : (Int) -> Int {
    override fun invoke(it: Int) = it - 1
}

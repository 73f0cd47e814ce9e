/*
 * Accepts a goal only when it is above zero; null counts as zero and fails.
 */
package nz.co.valnotra.ui.profile.fragments

private object IsGoalPositive : (Int?) -> Boolean {
    override fun invoke(it: Int?): Boolean = (it ?: 0) > 0
}

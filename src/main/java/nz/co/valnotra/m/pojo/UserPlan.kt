/*
 * Wraps a WorkoutPlan with an optional id; isCorrect always returns true.
 */
package nz.co.valnotra.m.pojo

data class UserPlan(
    val id: Long? = null,
    val plan: WorkoutPlan
) {

    fun isCorrect(): Boolean = true

}

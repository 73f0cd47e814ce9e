/*
 * Holds a FitnessLevel with an optional id, and isCorrect reports true for every value.
 */
package nz.co.valnotra.m.pojo

data class UserFitnessLevel(
    val id: Long? = null,
    val fitnessLevel: FitnessLevel
) {
    fun isCorrect(): Boolean {
        return true
    }
}

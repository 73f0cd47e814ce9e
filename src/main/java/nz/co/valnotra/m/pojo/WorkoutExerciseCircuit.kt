/*
 * Models a workout circuit with mutable display fields. The two upper-case helpers use the shared
 * companion regexes to capitalise text before the first digit 1–9 and keep the rest as written.
 */
package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable
import kotlin.jvm.Volatile

data class WorkoutExerciseCircuit(
    val id: Long? = null,
    val uuid: String = "",
    val name: String,
    val restDurationMs: Long,
    val repetitionsData: List<RepetitionsData>,

    val listExercise: List<WorkoutExercise>,
) {

    @Serializable
    data class RepetitionsData(val title: String, val finishSpeech: String? = null)

    @Volatile
    var finishSpeech: String? = null

    /**
     * Starts as name and can be reassigned later; nameFlattenToUpperCase reads it at call time.
     */
    @Volatile
    var nameFlatten: String = name
        set(value) {
            field = value
        }

    fun nameFlattenToUpperCase(): String {
        val prefix = regPrefix.find(nameFlatten)?.value ?: nameFlatten
        val postfix = regPostfix.find(nameFlatten)?.value ?: ""
        return prefix.uppercase() + postfix
    }

    fun nameToUpperCase(): String {
        // regPrefix always matches, even if only as an empty string, so the name fallback isn't
        // reached; "Leg day 2a" gives "LEG DAY " + "2a".
        val prefix = regPrefix.find(name)?.value ?: name
        val postfix = regPostfix.find(name)?.value ?: ""
        return prefix.uppercase() + postfix
    }

    /**
     * Built once at construction from the exercises; duplicates across exercises are kept.
     */
    val equipment: List<WorkoutEquipment> = listExercise.flatMap { it.workoutEquipment }

    /**
     * Also true when listExercise is empty.
     */
    val isVideoLoad: Boolean = listExercise.all { it.isVideoLoaded }

    companion object {
        /**
         * Digit 0 isn't a split point, so "Set 0a" becomes "SET 0A".
         */
        val regPrefix by lazy { Regex("^[^1-9]*") }
        val regPostfix by lazy { Regex("[1-9].*") }
    }

}

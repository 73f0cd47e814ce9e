/*
 * Holds one exercise and derives display values from it. Its description is stored as a single
 * underscore-joined string: fold builds it from a list, description() splits it back into nonblank
 * pieces, and descriptionString() replaces each underscore with a space.
 */
package nz.co.valnotra.m.pojo

import android.net.Uri

data class WorkoutExercise(
    val id: Long? = null,
    val uuid: String,
    val name: String,
    val description: String,
    val shortDetail: String,
    val repetitions: String?,
    val durationMs: Long,
    val restDurationMs: Long,

    val workoutEquipment: List<WorkoutEquipment>,
    val replacements: List<WorkoutExercise>,

    val muscles: List<WorkoutMuscle>,
    val parts: List<WorkoutPart>,

    val primaryImage: Uri,

    val video: WorkoutVideo,
    val videoLocal: Uri,
) {
    /**
     * The video counts as loaded once videoLocal is anything but Uri.EMPTY.
     */
    val isVideoLoaded: Boolean get() = videoLocal != Uri.EMPTY

    /**
     * Any non-null repetitions value selects Count, even an empty string; null selects Timer.
     */
    val repeatType: RepeatType get() = if (repetitions != null) RepeatType.Count else RepeatType.Timer

    /**
     * Example: "a__b_" splits into "a", "", "b" and "", and the filter keeps only "a" and "b".
     */
    fun description(): List<String> =
        description.split(Regex("\\$delimeter")).filter { !it.isBlank() && it.isNotEmpty() }

    fun descriptionString(): String = description.replace(Regex("\\$delimeter"), " ")

    enum class RepeatType { Timer, Count }

    companion object {
        val delimeter = "_"
        fun fold(list: List<String>): String {
            val size = list.size
            // Example: ["a","b","c"] gives "a_b_c", because only the last item gets no delimiter;
            // an empty list gives "".
            return list.foldIndexed("") { i, acc, str ->
                acc + when (i) {
                    size - 1 -> str
                    else -> "$str$delimeter"
                }
            }
        }
    }
}

/*
 * Models a workout whose circuits each repeat once per entry in their repetitionsData, and derives
 * lazily cached views from them. listCircuitsFlatten expands every circuit into one copy per
 * repetition, and listCircuitExerciseFlatten goes further, giving one CircuitExercise per exercise
 * with its position indexes. Each view is computed once on first access and then reused.
 */
package nz.co.valnotra.m.pojo

import android.net.Uri

data class WorkoutWorkout(
    val id: Long? = null,
    val uuid: String = "",
    val name: String,
    val description: String,
    val type: Type,
    val image: Uri,
    val imageBackground: Uri,
    val imageForeground: Uri,
    val imageBackgroundBlurred: Uri,
    val durationMs: Long,
    val calories: Long,
    val workoutWeeks: List<WorkoutWeeks>,
    val listCircuitsInternal: List<WorkoutExerciseCircuit>,
    val isProgrammeBeginner: Boolean = false
) {

    enum class Type(val code: Int) {
        Default(0),
        Cardio(1),
        Challenge(2)
    }

    data class CircuitExercise(
        val runtimeId: Long,
        val circuitIndex: Int,
        val circuitRepeatIndex: Int,
        val circuitCount: Int,
        val circuit: WorkoutExerciseCircuit,
        val exercise: WorkoutExercise,
        val isLastInCircuit: Boolean
    )

    val exerciseCount: Int by lazy {
        /**
         * A circuit with 3 exercises and 2 repetitions adds 6 here.
         */
        listCircuitsFlatten.flatMap { it.listExercise }.size
    }

    val isVideoLoad: Boolean by lazy {
        // True only if every circuit reports true, and also true when there are no circuits.
        listCircuitsInternal.all { it.isVideoLoad }
    }

    val nameString: String by lazy {
        // Collapses each run of newlines into one space, so "Full\n\nBody" becomes "Full Body".
        name.replace(Regex("\\n+"), " ")
    }

    val listCircuitsFlatten: List<WorkoutExerciseCircuit> by lazy {
        // Each repetition gets its own copy(), so setting nameFlatten and finishSpeech on one does
        // not change the others or the original circuit.
        listCircuitsInternal.flatMap { filter ->
            filter.repetitionsData.map { rep ->
                filter.copy().apply {
                    nameFlatten = rep.title
                    finishSpeech = rep.finishSpeech
                }
            }
        }
    }

    val listCircuitExerciseFlatten: List<CircuitExercise> by lazy {
        data class Tmp(
            val circuit: WorkoutExerciseCircuit,
            val circuitIndex: Int,
            val circuitRepeatIndex: Int,
            val circuitCount: Int
        )

        val repCount = listCircuitsInternal.sumBy { it.repetitionsData.size }
        // counts every repetition across all circuits
        var circuitIndex = 0
        // circuitIndex counts across all circuits while repIndex restarts per circuit; circuits
        // with 2 and 3 repetitions give circuitIndex 0 to 4, circuitRepeatIndex 0,1 then 0,1,2,
        // and circuitCount 5 throughout.
        listCircuitsInternal.flatMap { filter ->
            filter.repetitionsData.mapIndexed { repIndex, rep ->
                Tmp(
                    filter.copy().apply {
                        nameFlatten = rep.title
                        finishSpeech = rep.finishSpeech
                    },
                    circuitIndex++,
                    repIndex,
                    repCount
                )
            }
        }.flatMap { f ->
            f.circuit.listExercise.mapIndexed { index, exercise ->
                CircuitExercise(
                    atomicLong.incrementAndGet(),
                    f.circuitIndex,
                    f.circuitRepeatIndex,
                    f.circuitCount,
                    f.circuit,
                    exercise,
                    index == f.circuit.listExercise.size - 1
                )
            }
        }
    }
}

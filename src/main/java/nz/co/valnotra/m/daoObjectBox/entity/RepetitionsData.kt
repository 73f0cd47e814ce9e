/*
 * A serializable wrapper, so that a list of circuit repetition entries encodes as one JSON object.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.pojo.WorkoutExerciseCircuit

@Serializable
data class RepetitionsData(
    val repetitionsData: List<WorkoutExerciseCircuit.RepetitionsData>
)

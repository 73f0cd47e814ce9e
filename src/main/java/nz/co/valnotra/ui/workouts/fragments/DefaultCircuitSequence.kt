/*
 * Expands each circuit into adapter items: a Circuit item, followed by a Rest item with the
 * circuit's rest duration unless it is the last circuit. A shared counter, advanced on every call,
 * tracks which circuit is being mapped, so calls must come once per circuit and in order.
 */
package nz.co.valnotra.ui.workouts.fragments

import kotlin.jvm.internal.Ref
import kotlin.sequences.Sequence

import nz.co.valnotra.m.pojo.WorkoutExerciseCircuit
import nz.co.valnotra.m.pojo.WorkoutWorkout

internal class DefaultCircuitSequence(
        private val index: Ref.IntRef,
        private val workout: WorkoutWorkout
) : (WorkoutExerciseCircuit) -> Sequence<WorkoutFragment.AdapterDefault.Item> {

    override fun invoke(circuit: WorkoutExerciseCircuit): Sequence<WorkoutFragment.AdapterDefault.Item> {
        val itemSequence = sequenceOf(WorkoutFragment.AdapterDefault.Item.Circuit(circuit))
        // Example: with three circuits and the counter starting at 0, the calls yield
        // Circuit+Rest, Circuit+Rest, and then Circuit alone at index 2.
        return when (index.element) {
            workout.listCircuitsInternal.size - 1 -> itemSequence
            else -> itemSequence +
                    WorkoutFragment.AdapterDefault.Item.Rest(circuit.restDurationMs)
        }.also { index.element++ }
    }
}

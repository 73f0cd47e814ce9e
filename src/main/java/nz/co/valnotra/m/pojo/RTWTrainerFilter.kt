/*
 * Trainer filter choices for workout lists: AnyTrainer accepts every workout, and DefinedTrainer
 * keeps only workouts whose trainer equals the chosen trainer's apiName.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

sealed interface RTWTrainerFilter: RTWorkoutFilter {

    data object AnyTrainer: RTWTrainerFilter {
        override val type = RTWorkoutFilter.Type.Trainer
        override val filter: (ApiRTW) -> Boolean = { true }
    }

    data class DefinedTrainer(val trainer: RTWTrainer): RTWTrainerFilter {
        override val type = RTWorkoutFilter.Type.Trainer
        override val filter: (ApiRTW) -> Boolean = { workout ->
            workout.trainer == trainer.apiName
        }
    }

    companion object {
        val default = AnyTrainer
        /**
         * AnyTrainer comes first, followed by one DefinedTrainer for each RTWTrainer entry in
         * declaration order.
         */
        val options = listOf(AnyTrainer) + RTWTrainer.entries.map { DefinedTrainer(it) }
    }
}

/*
 * Sealed equipment filter over ApiRTW: AnyEquipment, the default, passes every workout, while
 * DefinedEquipment passes workouts listing equipment whose uuid equals its id.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

sealed interface RTWEquipmentFilter: RTWorkoutFilter {

    companion object {
        val default = AnyEquipment
    }

    override val type: RTWorkoutFilter.Type
        get() = RTWorkoutFilter.Type.Equipment

    data object AnyEquipment: RTWEquipmentFilter {

        override val filter: (ApiRTW) -> Boolean = { true }
    }

    data class DefinedEquipment(
        val id: String,
        val title: String,
    ): RTWEquipmentFilter {

        /**
         * Workouts with an empty equipment list never match.
         */
        override val filter: (ApiRTW) -> Boolean = { workout ->
            workout.equipment.any { it.uuid == id }
        }
    }
}

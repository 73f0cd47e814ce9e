package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

/**
 * A piece of equipment a workout or programme needs.
 */
@Serializable
data class ApiRTWEquipment(
    val uuid: String,
    val title: String,
)

package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

/**
 *
 * @property uuid String
 * @property title String
 */
@Serializable
data class ApiRTWCategory(
    val uuid: String,
    val title: String,
) {

}

/*
 * Deserializes one food category together with the foods listed under it.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiFoodCategoryData(
    val uuid: String,
    val category: ApiFoodType,
    val food: List<ApiFood>,
)

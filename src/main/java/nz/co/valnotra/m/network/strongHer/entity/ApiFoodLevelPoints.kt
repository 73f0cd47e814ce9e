/*
 * Holds the daily points per food group nested in ApiFoodLevel; each field is read from a
 * capitalised serial name, not its property name.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiFoodLevelPoints(
    @SerialName("Fruits") val fruits: Int,
    @SerialName("Vegetables") val vegetables: Int,
    @SerialName("Carbohydrates") val carbohydrates: Int,
    @SerialName("Proteins") val proteins: Int,
    @SerialName("Fats") val fats: Int
)

/*
 * Holds one serialized food level and maps it into the app's FoodLevel, spreading its nested
 * points into per-group daily fields.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.Kg
import nz.co.valnotra.m.pojo.of

@Serializable
data class ApiFoodLevel(
    val level: Int,
    val weightMin: Int,
    val weightMax: Int,
    val points: ApiFoodLevelPoints
) {
    /**
     * Integer weights become Kg amounts through the infix of, and the result always starts with
     * isSelected set to false.
     */
    fun toFoodLevel(): FoodLevel {
        return FoodLevel(
            level = level,
            goalWeightMin = weightMin of Kg,
            goalWeightMax = weightMax of Kg,
            dailyPointsVegs = points.vegetables, dailyPointsFruits = points.fruits, dailyPointsCarbs = points.carbohydrates,
            dailyPointsProts = points.proteins, dailyPointsFats = points.fats,
            isSelected = false
        )
    }
}

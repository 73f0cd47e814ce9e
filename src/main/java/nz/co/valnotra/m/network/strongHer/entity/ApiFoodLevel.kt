package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.Kg
import nz.co.valnotra.m.pojo.of

@Serializable
internal data class ApiFoodLevel(
    val level: Int,
    val weightMin: Int,
    val weightMax: Int,
    val points: ApiFoodLevelPoints
) {
    /**
     * Weights arrive as whole kilograms and become kg quantities; the final positional argument is
     * always false for levels built from API data.
     */
    fun toFoodLevel(): FoodLevel {
        return FoodLevel(
            level = level,
            weightMin = weightMin of Kg,
            weightMax = weightMax of Kg,
            vegetables = points.vegetables, fruits = points.fruits, carbohydrates = points.carbohydrates,
            proteins = points.proteins, fats = points.fats,
            false
        )
    }
}

/*
 * Holds one food level's goal weight range and its daily points per food category, serializable
 * with kotlinx, adding a computed total and a points lookup by food type name.
 */
package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class FoodLevel(
    val level: Int,
    val goalWeightMin: Measurement,
    val goalWeightMax: Measurement,
    val dailyPointsVegs: Int,
    val dailyPointsFruits: Int,
    val dailyPointsCarbs: Int,
    val dailyPointsProts: Int,
    val dailyPointsFats: Int,
    val isSelected: Boolean
) {
    /**
     * Not serialized; it is recomputed from the five category fields at construction, so 3+2+4+5+1
     * gives 15.
     */
    @Transient val dailyPoints: Int = dailyPointsVegs + dailyPointsFruits + dailyPointsCarbs + dailyPointsProts + dailyPointsFats // Total daily points
    fun dailyPointsByName(foodType: FoodType): Float?
        =
        when (foodType.name.uppercase()) {
            FoodType.VEGETABLES -> dailyPointsVegs
            FoodType.FRUITS -> dailyPointsFruits
            FoodType.CARBOHYDRATES -> dailyPointsCarbs
            FoodType.PROTEINS -> dailyPointsProts
            FoodType.FATS -> dailyPointsFats
            else -> null
        }?.toFloat()
    /**
     * Not serialized, so it is null after decoding until assigned.
     */
    @Transient var _id: Long? = null
}

/*
 * Holds one food level's goal weight range and daily points per food group, serialized as data and
 * stored through ObjectBox.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxFoodLevel
import nz.co.valnotra.m.pojo.Measurement

/**
 * id is transient, so serialization skips it and decoding falls back to emptyId.
 */
@Serializable data class BoxFoodLevel(
    @Transient var id: Long = emptyId,
    val level: Int,
    val goalWeightMin: Measurement,
    val goalWeightMax: Measurement,
    val dailyPointsVegs: Int,
    val dailyPointsFruits: Int,
    val dailyPointsCarbs: Int,
    val dailyPointsProts: Int,
    val dailyPointsFats: Int,
    var isSelected: Boolean
) {
    constructor() : this(emptyId, 0, emptyMeasurement, emptyMeasurement, 0, 0, 0, 0, 0, false)

    /**
     * Stores this object in the store's boxFoodLevel box and returns it for chaining.
     */
    fun put(boxStore: BoxStore): BoxFoodLevel { boxStore.boxFoodLevel.put(this); return this }
}

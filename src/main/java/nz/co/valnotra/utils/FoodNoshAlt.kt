/*
 * Mirrors a FoodNosh but stores its two maps as sets of key/value entries, with the date handled
 * by DateSerializer; the secondary constructor converts from FoodNosh and toFoodNosh converts
 * back.
 */
package nz.co.valnotra.utils

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodNoshType
import nz.co.valnotra.m.pojo.FoodProduct
import nz.co.valnotra.m.pojo.FoodType

/**
 * FoodNosh with alternate key:value pairs for mapCountUnit and mapTypePoints
 */
@Serializable
data class FoodNoshAlt(
    @Serializable(with = DateSerializer::class)
    val date: Date,
    val description: String,
    val noshType: FoodNoshType,
    val mapCountUnit: Set<FoodProductKeyValue>,
    val mapTypePoints: Set<FoodTypeKeyValue>
) {

    /**
     * One mapCountUnit entry: a FoodProduct with its Float value.
     */
    @Serializable
    data class FoodProductKeyValue(val key: FoodProduct, val value: Float)
    /**
     * One mapTypePoints entry: a FoodType with its Float value.
     */
    @Serializable
    data class FoodTypeKeyValue(val key: FoodType, val value: Float)

    /**
     * Each map entry becomes one entry object; map keys are unique, so the sets lose nothing.
     */
    constructor(foodNosh: FoodNosh) : this(
        foodNosh.date,
        foodNosh.description,
        foodNosh.noshType,
        foodNosh.mapCountUnit.asSequence().map {fpkp -> FoodProductKeyValue(fpkp.key, fpkp.value) }.toSet(),
        foodNosh.mapTypePoints.asSequence().map { fkp -> FoodTypeKeyValue(fkp.key, fkp.value) }.toSet()
    )

    /**
     * toMap keeps the last entry in iteration order when two entries share a key.
     */
    fun toFoodNosh(): FoodNosh = FoodNosh(
        date,
        description,
        noshType,
        mapCountUnit.asSequence().map {fpkp -> fpkp.key to fpkp.value }.toMap(),
        mapTypePoints.asSequence().map { fkp -> fkp.key to fkp.value }.toMap()
    )
}

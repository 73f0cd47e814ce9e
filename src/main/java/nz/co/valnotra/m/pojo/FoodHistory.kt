/*
 * Models one dated food history entry, either a single nosh or a whole recipe, each with a food
 * level. Points, their sum and the display name are resolved lazily by branching on the subtype,
 * so callers read them without knowing which kind they hold. Equality is layered: the base
 * compares id and dates, and each subtype adds its own payload.
 */
package nz.co.valnotra.m.pojo

import java.util.Date

import nz.co.valnotra.utils.truncTime

sealed class FoodHistory(
        val date: Date,
        val noshType: FoodNoshType,
        val foodLevel: FoodLevel) {
    /**
     * Date and nosh type are taken from the wrapped nosh rather than passed separately.
     */
    class Nosh(val nosh: FoodNosh, foodLevel: FoodLevel): FoodHistory(nosh.date, nosh.noshType, foodLevel) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Nosh) return false
            if (!super.equals(other)) return false

            if (nosh != other.nosh) return false

            return true
        }
        override fun hashCode(): Int = super.hashCode() * 31 + nosh.hashCode()
    }

    class Recipe(date: Date, noshType: FoodNoshType, val recipe: FoodRecipe, foodLevel: FoodLevel): FoodHistory(date, noshType, foodLevel) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Recipe) return false
            if (!super.equals(other)) return false

            if (recipe != other.recipe) return false
            return true
        }
        override fun hashCode(): Int = super.hashCode() * 31 + recipe.hashCode()
    }

    /**
     * Part of equals and hashCode, so setting it while an entry sits in a hash-based collection
     * changes its hash.
     */
    var _id: Long? = null

    val dateTruncated = date.truncTime()
    /**
     * Computed once on first read, and the when covers both sealed subtypes, so it needs no else
     * branch.
     */
    val mapPoints: Map<FoodType, Float> by lazy {
        when (this) {
            is Nosh -> this.nosh.mapTypePoints
            is Recipe -> this.recipe.mapPoints
        }
    }
    val pointsSum: Float by lazy { mapPoints.values.sum() }
    val name by lazy {
        when (this) {
            is Nosh -> this.nosh.description
            is Recipe -> this.recipe.recipeName
        }
    }

    /**
     * Ignores noshType and foodLevel, so entries that differ only in those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoodHistory) return false

        if (_id != other._id) return false
        if (date != other.date) return false
        if (dateTruncated != other.dateTruncated) return false

        return true
    }
    override fun hashCode(): Int {
        var result = _id?.hashCode() ?: 0
        result = 31 * result + date.hashCode()
        result = 31 * result + dateTruncated.hashCode()
        return result
    }
}

package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeCategory
import nz.co.valnotra.m.pojo.MUnit
import nz.co.valnotra.m.pojo.cm
import nz.co.valnotra.m.pojo.inch
import nz.co.valnotra.m.pojo.kg
import nz.co.valnotra.m.pojo.lb

@Serializable
data class ApiEnum(
	val uuid: String,
	val className: String,
	val name: String,
	val shortName: String,
	val icon: String?,
	val metadata: ApiMetadata?,
	val sortOrder: Int
): JsonResponse {
	/**
	 * Values the API uses in className to group enum entries.
	 */
	companion object {
		val foodRecipeCategories = "foodRecipeCategories"
		val foodCategories = "foodCategories"
		val workoutLevels = "workoutLevels"
		val goals = "goals"
		val trainingPlans = "trainingPlans"

		// Pairs of (className, name) that identify measurement units sent by the API
		val apiHeightCm by lazy { "heightMeasurements" to "cm" }
		val apiHeightInch by lazy { "heightMeasurements" to "in" }
		val apiWeightKg by lazy { "weightMeasurements" to "kg" }
		val apiWeightLb by lazy { "weightMeasurements" to "lbs" }
	}

	/**
	 * Recipes are ordered newest first by updatedAt; the category keeps this enum's uuid, name and
	 * sortOrder.
	 */
	fun toFoodRecipeCategory(listRecipe: List<FoodRecipe>) =
		FoodRecipeCategory(
			uuid, name, sortOrder,
			listRecipe
				.sortedByDescending { it.updatedAt }
		)

	/**
	 * Matches on both className and name, so an entry named "kg" under another class is not a
	 * weight unit; anything unrecognised yields null.
	 */
	fun asWeightUnit(): MUnit? =
		if (className == apiWeightKg.first && name == apiWeightKg.second) {
			kg
		} else if (className == apiWeightLb.first && name == apiWeightLb.second) {
			lb
		} else {
			null
		}

	/**
	 * Same rule as asWeightUnit: only the exact heightMeasurements pairs "cm" and "in" map to a
	 * unit, otherwise null.
	 */
	fun asHeightUnit(): MUnit? =
		if (className == apiHeightCm.first && name == apiHeightCm.second) {
			cm
		} else if (className == apiHeightInch.first && name == apiHeightInch.second) {
			inch
		} else {
			null
		}
}

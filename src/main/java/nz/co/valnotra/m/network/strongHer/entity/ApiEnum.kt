/*
 * Models the lookup entries the API sends, each named by a className and a name, and turns them
 * into app types. Lists of entries are filtered by className, or searched for the single entry
 * matching a className plus a server name or a unit pair. The single-entry finders throw when
 * nothing matches.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeCategory
import nz.co.valnotra.m.pojo.MUnit
import nz.co.valnotra.m.pojo.Cm
import nz.co.valnotra.m.pojo.Inch
import nz.co.valnotra.m.pojo.Kg
import nz.co.valnotra.m.pojo.Lb
import nz.co.valnotra.m.pojo.FitnessLevel
import nz.co.valnotra.m.pojo.Goals
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.WorkoutPlan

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
	 * Copies this entry's uuid, name and sortOrder into the category and orders the recipes newest
	 * updatedAt first.
	 */
	fun toFoodRecipeCategory(listRecipe: List<FoodRecipe>) =
		FoodRecipeCategory(
			uuid, name, sortOrder,
			listRecipe
				.sortedByDescending { it.updatedAt }
		)

	/**
	 * Both fields must match one pair: ("weightMeasurements", "lbs") gives Lb, while
	 * ("heightMeasurements", "kg") gives null.
	 */
	fun asWeightUnit(): MUnit? =
		if (className == apiWeightKg.first && name == apiWeightKg.second) {
			Kg
		} else if (className == apiWeightLb.first && name == apiWeightLb.second) {
			Lb
		} else {
			null
		}

	/**
	 * Height counterpart of asWeightUnit, yielding Cm, Inch or null by the same two-field match.
	 */
	fun asHeightUnit(): MUnit? =
		if (className == apiHeightCm.first && name == apiHeightCm.second) {
			Cm
		} else if (className == apiHeightInch.first && name == apiHeightInch.second) {
			Inch
		} else {
			null
		}
}

/**
 * Takes the first entry in list order with both matches; the !! throws NullPointerException when
 * the list has none, as do the finders below.
 */
fun List<ApiEnum>.find(fitnessLevel: FitnessLevel): ApiEnum {
    return firstOrNull { it.className == ApiEnum.workoutLevels && it.name == fitnessLevel.serverName }!!
}

fun List<ApiEnum>.find(goals: Goals): ApiEnum {
    return firstOrNull { it.className == ApiEnum.goals && it.name == goals.serverName }!!
}


fun List<ApiEnum>.find(plan: WorkoutPlan): ApiEnum {
    return firstOrNull { it.className == ApiEnum.trainingPlans && it.name == plan.serverName }!!
}

fun List<ApiEnum>.findWeight(measureSystem: MeasureSystem): ApiEnum {
    // Metric selects the kg pair and Imperial the lbs pair, and the search below matches both
    // halves of that pair.
    val key = when (measureSystem) {
        MeasureSystem.Metric -> ApiEnum.apiWeightKg
        MeasureSystem.Imperial -> ApiEnum.apiWeightLb
    }
    return firstOrNull { it.className == key.first && it.name == key.second }!!
}

fun List<ApiEnum>.findHeight(measureSystem: MeasureSystem): ApiEnum {
    val key = when (measureSystem) {
        MeasureSystem.Metric -> ApiEnum.apiHeightCm
        MeasureSystem.Imperial -> ApiEnum.apiHeightInch
    }
    return firstOrNull { it.className == key.first && it.name == key.second }!!
}

/**
 * Keeps list order and returns an empty list when no entry has this className.
 */
fun List<ApiEnum>.getRecipeCategories(): List<ApiEnum> {
    return filter { it.className == ApiEnum.foodRecipeCategories }
}

fun List<ApiEnum>.getFoodTypes(): List<ApiEnum> {
    return filter { it.className == ApiEnum.foodCategories }
}

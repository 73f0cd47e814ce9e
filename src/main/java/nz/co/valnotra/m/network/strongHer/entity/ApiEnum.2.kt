package nz.co.valnotra.m.network.strongHer.entity

import nz.co.valnotra.m.pojo.FitnessLevel
import nz.co.valnotra.m.pojo.Goals
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.WorkoutPlan

/**
 * Matches by both className and the level's serverName; the !! throws NullPointerException when
 * the list holds no such entry, so callers need the full enum list loaded.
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

/**
 * Metric picks the kg entry and Imperial the lb entry; the key pair is className first, name
 * second.
 */
fun List<ApiEnum>.findWeight(measureSystem: MeasureSystem): ApiEnum {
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
 * Returns every entry of the recipe category class in list order, or an empty list when none are
 * present.
 */
fun List<ApiEnum>.getRecipeCategories(): List<ApiEnum> {
    return filter { it.className == ApiEnum.foodRecipeCategories }
}

fun List<ApiEnum>.getFoodTypes(): List<ApiEnum> {
    return filter { it.className == ApiEnum.foodCategories }
}

/*
 * Serializable response shape that converts into the app's WorkoutWeeks model.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.WorkoutWeeks

@Serializable
data class ApiWorkoutWeeks(
	val uuid: String,
	val week: Int,
	val sort: Int,
) : JsonResponse {
	/**
	 * Shifts week down by one, so a week of 1 becomes 0.
	 */
	fun toWorkoutWeeks() : WorkoutWeeks =
		WorkoutWeeks(
			uuid = uuid,
			week = week - 1,
			sort = sort,
		)
}

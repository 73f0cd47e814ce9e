/*
 * Carries a workout category's string id, display title and ordering position.
 */
package nz.co.valnotra.m.pojo

data class WorkoutCategory(
	val id: String,
	val title: String,
	val sortOrder: Int,
)

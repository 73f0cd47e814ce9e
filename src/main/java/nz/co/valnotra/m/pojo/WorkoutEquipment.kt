/*
 * Describes a piece of workout equipment by an optional numeric id, a uuid and a name.
 */
package nz.co.valnotra.m.pojo

data class WorkoutEquipment(
	val id: Long? = null,
	val uuid: String,
	val name: String,
)

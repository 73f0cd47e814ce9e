/*
 * Pairs a programs filter type with a display title and value.
 */
package nz.co.valnotra.pvr.presentersWorkouts

data class ProgramsFilterValue(val type: FilterViewPrograms.Filter?, val title: String, val value: Any?)

/*
 * Three plan levels, each carrying a numeric code and server name.
 */
package nz.co.valnotra.m.pojo

enum class WorkoutPlan(val code: Int, val serverName: String) {
    Chilled(0, "Chilled"), Disciplined(1, "Disciplined"), Intense(2, "Intense")
}

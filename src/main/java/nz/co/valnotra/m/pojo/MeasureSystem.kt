/*
 * Measurement systems, each with a numeric code, display name and weight, height and volume units.
 */
package nz.co.valnotra.m.pojo

enum class MeasureSystem constructor(
	val code: Int,
	val viewName: String,
	val weight: MUnit,
	val height: MUnit,
	val volume: MUnit,
) {
	Metric(0, "Metric", Kg, Cm, Ml),
	Imperial(1, "Imperial", Lb, Inch, Oz);

	override fun toString(): String {
		return "$viewName (${weight.name}, ${height.name}, ${volume.name})"
	}
}

/*
 * Maps each body measurement to its unit in a chosen system: weight uses the weight unit, every
 * girth the height unit.
 */
package nz.co.valnotra.m.pojo

enum class MeasurementType {
    Weight,
    Bust,
    Waist,
    Hips,
    Thigh;

    fun unit(measureSystem: MeasureSystem): MUnit {
        return when (this) {
            Weight -> measureSystem.weight
            Bust, Waist, Hips, Thigh -> measureSystem.height
        }
    }

    fun defaultChartMax() : Float {
        return when (this) {
            Weight, Bust, Waist, Hips, Thigh -> 60f
        }
    }
}

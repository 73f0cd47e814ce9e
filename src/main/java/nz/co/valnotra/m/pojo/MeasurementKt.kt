/*
 * Defines the known units and converts measurements between metric and imperial pairs, kg with lb
 * and cm with inch. unitsConvertMap links each convertible unit to its own system, the opposite
 * system and a converter, and toSystem and system look units up there. Ml, Oz and NullMUnit have
 * no entry.
 */
package nz.co.valnotra.m.pojo

val NullMUnit = MUnit("null")
val Kg = MUnit("kg")
val Cm = MUnit("cm")
val Ml = MUnit("ml")
val Lb = MUnit("lb")
val Inch = MUnit("in")
val Oz = MUnit("ft oz")

val unitsOfLength = setOf(Cm, Inch)
val allMUnits = setOf(Kg, Cm, Ml, Lb, Inch, Oz, NullMUnit)

val unitsConvertMap = mapOf(
    Kg to ConvertEntry(MeasureSystem.Metric, MeasureSystem.Imperial, Measurement::asLb),
    Lb to ConvertEntry(MeasureSystem.Imperial, MeasureSystem.Metric, Measurement::asKg),
    Cm to ConvertEntry(MeasureSystem.Metric, MeasureSystem.Imperial, Measurement::asInch),
    Inch to ConvertEntry(MeasureSystem.Imperial, MeasureSystem.Metric, Measurement::asCm)
)

/**
 * For example, 3 of Kg builds 3.0 kg.
 */
infix fun Float.of(that: MUnit) = Measurement(this, that)
infix fun Int.of(that: MUnit) = Measurement(this.toFloat(), that)

fun Measurement.asKg() =
    when {
        unit == Kg -> this
        unit == Lb -> copy(value = value * 0.453592f, unit = Kg)
        else -> null
    }

fun Measurement.asLb() =
    when {
        unit == Kg -> copy(value = value * 2.20462f, unit = Lb)
        unit == Lb -> this
        else -> null
    }

fun Measurement.asCm() =
    when {
        unit == Cm -> this
        unit == Inch -> copy(value = value * 2.54f, unit = Cm)
        else -> null
    }

fun Measurement.asInch() =
    when {
        unit == Cm -> copy(value = value * 0.393701f, unit = Inch)
        unit == Inch -> this
        else -> null
    }

infix fun Measurement.toSystem(system: MeasureSystem): Measurement {
    val (currentSystem, toSystem, toSystemConvert) =
        unitsConvertMap[unit] ?: throw IllegalStateException("Unknown unit: $unit")
    return if (currentSystem == system) {
        this
    } else {
        // A unit missing from the map throws above; each stored converter handles its own key
        // unit, so the !! holds, e.g. 10 kg to Imperial gives 22.0462 lb.
        toSystemConvert(this)!!
    }
}

val Measurement.system: MeasureSystem
    get() {
        // Units absent from the map, such as Ml, throw here.
        val (system, _) = unitsConvertMap[unit]!!
        return system
    }

infix fun Measurement.isSameSystem(system: MeasureSystem) =
    this.system == system

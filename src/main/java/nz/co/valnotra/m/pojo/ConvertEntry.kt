/*
 * Pairs a source and target measure system with a converter.
 */
package nz.co.valnotra.m.pojo

data class ConvertEntry(val fromSystem: MeasureSystem, val toSystem: MeasureSystem, val converter: (Measurement) -> Measurement?)

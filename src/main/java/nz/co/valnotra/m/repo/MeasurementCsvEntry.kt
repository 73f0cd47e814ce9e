/*
 * Formats one measurement as a CSV row of six quoted fields ending in a newline. The date goes
 * through the given formatter, and the weight, bust, waist, hips and thigh values are each passed
 * to format(1).
 */
package nz.co.valnotra.m.repo

import java.time.format.DateTimeFormatter

import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.toLocalDate

internal class MeasurementCsvEntry(
	private val dateFormatter: DateTimeFormatter
) : (Measurements) -> CharSequence {
	
	override fun invoke(measurement: Measurements): CharSequence {
		val date = measurement.date.toLocalDate().format(dateFormatter)
		val weight = measurement.weight.value.format(1)
		val bust = measurement.bust.value.format(1)
		val waist = measurement.waist.value.format(1)
		val hips = measurement.hips.value.format(1)
		val thigh = measurement.thigh.value.format(1)
		return "\"$date\",\"$weight\",\"$bust\",\"$waist\",\"$hips\",\"$thigh\"\n"
	}
	
}

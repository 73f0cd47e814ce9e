package nz.co.valnotra.m.repo

import java.time.format.DateTimeFormatter

import nz.co.valnotra.pvr.presentersProfile.GratitudeData

internal class GratefulCardCsvEntry(
	private val dateFormatter: DateTimeFormatter
) : (GratitudeData) -> CharSequence {
	
	override fun invoke(gratitude: GratitudeData): CharSequence {
		val date = gratitude.date.format(dateFormatter)
		// A quote inside the text is doubled, as CSV escapes it within a quoted field.
		val text = gratitude.text.replace("\"", "\"\"")
		// Each row is two quoted fields ending in a newline.
		return "\"$date\",\"$text\"\n"
	}
	
}

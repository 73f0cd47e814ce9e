package nz.co.valnotra.m.repo

import java.time.format.DateTimeFormatter

import nz.co.valnotra.pvr.presentersProfile.GratitudeData

internal class GratefulCardCsvEntry(
	private val dateFormatter: DateTimeFormatter
) : (GratitudeData) -> CharSequence {
	
	override fun invoke(gratitude: GratitudeData): CharSequence {
		val date = gratitude.date.format(dateFormatter)
		val text = gratitude.text
		// Each row is two quoted fields ending in a newline; quotes inside the text are not
		// doubled, so a quote in the text ends the field early.
		return "\"$date\",\"$text\"\n"
	}
	
}

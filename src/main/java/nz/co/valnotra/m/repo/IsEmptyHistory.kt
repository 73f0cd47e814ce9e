/*
 * Asks for at most one measurement from the last 3650 days; when one exists, it awaits
 * onRequestFirstMeasure before returning false.
 */
package nz.co.valnotra.m.repo

import java.util.Date

import nz.co.valnotra.utils.addDay

internal suspend fun ProfileRepoImpl.isEmptyHistory(): Boolean {
	val maxTime = Date()
	val minTime = maxTime.addDay(-3650)
	val isEmptyHistory = getUserMeasurementHistory(
		from = minTime,
		to = maxTime,
		offset = 0,
		limit = 1,
		false
	).await().isEmpty()
	if (!isEmptyHistory) onRequestFirstMeasure().await()
	return isEmptyHistory
}

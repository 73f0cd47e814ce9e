/*
 * Helpers that make a set of distinct random UUIDs and estimate calories from a duration in
 * milliseconds.
 */
package nz.co.valnotra.utils

import java.util.UUID

fun generateUUID(size: Int): Set<UUID> {
    val result = mutableSetOf<UUID>()

    while (result.size < size) {
        result.add(UUID.randomUUID())
    }

    return result
}

// 96 kcal per 10 minutes
fun getCaloriesByDuration(durationMs:Long):Long = ((durationMs/600000f)*96).toLong()

package nz.co.valnotra.m.pojo

// Marks only the first entry of each distinct title as first in day
fun List<LifetimeWorkoutDetail>.setFirstInDayFlags() {
    // Clears every flag first so that flags from an earlier call cannot survive.
    forEach { it.isFirstInDay = false }

    val set: MutableSet<String> = HashSet()
    val res = mutableListOf<LifetimeWorkoutDetail>()
    forEach {
        // add returns false for a title already seen, so only the first entry in list order gets
        // the flag.
        if (set.add(it.title)) {
            res.add(it)
        }
    }
    res.forEach { it.isFirstInDay = true }
}

/**
 * Completed means it is not running now and a last result exists.
 */
fun RealTimeProgramDetails.isAlreadyCompleted() = !isProgramInProgress() && lastResultProgress != null

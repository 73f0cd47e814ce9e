package nz.co.valnotra.m.pojo

/**
 * Not in progress, with a recorded result progress.
 */
fun UserProgramDetails.isAlreadyCompleted() = !isProgramInProgress() && lastResultProgress != null

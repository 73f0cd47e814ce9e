/*
 * Returns the RTW list that the repository's rtwRepo yields for argument 1.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

suspend fun sharedUserProgramDetailsRtw(repository: UserProgramRepository): List<ApiRTW> {
    return repository.rtwRepo.getRTWorkoutsList(1)
}

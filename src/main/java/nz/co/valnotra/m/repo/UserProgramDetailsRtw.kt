/*
 * Returns the RTW list from the repository's rtwRepo, requested with argument 1.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

suspend fun userProgramDetailsRtw(repository: UserProgramRepository): List<ApiRTW> {
    return repository.rtwRepo.getRTWorkoutsList(1)
}

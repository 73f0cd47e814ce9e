/*
 * Returns the RTW list the repository's rtwRepo gives when called with 1.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW

suspend fun userProgramsRtwDeferred(repository: UserProgramRepository) :List<ApiRTW>{
    return repository.rtwRepo.getRTWorkoutsList(1)
}

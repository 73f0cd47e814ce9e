/*
 * Requests the user program list from the API and returns its data; HTTP errors propagate.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.ApiUserProgram

suspend fun userProgramsDeferred(repository: UserProgramRepository): List<ApiUserProgram> {
    return repository
        .strongHerApi
        .service
        .apiUserProgramsListGet().data
}

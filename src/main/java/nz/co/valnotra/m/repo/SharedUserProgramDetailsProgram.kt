/*
 * Loads the program shared under the given code from the API and returns its data payload.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.ApiUserProgram
import retrofit2.HttpException

suspend fun sharedUserProgramDetailsProgram(repository: UserProgramRepository, code: String): ApiUserProgram {
    return try {
        repository
            .strongHerApi
            .service
            .apiSharedUserProgramGet(code).data
    } catch (e: HttpException) {
        // A 400 becomes WrongProgramCodeException; any other HTTP error propagates unchanged.
        if (e.code() == 400 /*Bad request*/)
            throw WrongProgramCodeException()
        else throw e
    }
}

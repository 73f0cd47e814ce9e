/*
 * Returns every BoxUserProgramEntry held in the repository's local box store, read through the
 * boxUserProgramEntry accessor with no API call.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxUserProgramEntry
import nz.co.valnotra.m.daoObjectBox.boxUserProgramEntry

suspend fun userProgramsSharedDeferred(repository: UserProgramRepository): List<BoxUserProgramEntry> {
    return repository
        .boxStore
        .boxUserProgramEntry
        .all
}

/*
 * Awaits page 1 of YouTube videos from the repository's youTubeRepo and returns its data.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

suspend fun userProgramDetailsYouTube(repository: UserProgramRepository): List<ApiYouTubeVideo> {
    return repository.youTubeRepo.getYouTubeVideosPage(1).await().data
}

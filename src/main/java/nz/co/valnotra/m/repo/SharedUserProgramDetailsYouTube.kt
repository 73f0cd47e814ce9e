/*
 * Awaits YouTube video page 1 from the repository and returns that page's data list.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

suspend fun sharedUserProgramDetailsYouTube(repository: UserProgramRepository): List<ApiYouTubeVideo> {
    return repository.youTubeRepo.getYouTubeVideosPage(1).await().data
}

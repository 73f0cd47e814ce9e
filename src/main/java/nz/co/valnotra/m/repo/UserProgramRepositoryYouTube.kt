/*
 * Waits for page 1 of videos from the repository's YouTube source and returns that page's data.
 */
package nz.co.valnotra.m.repo

suspend fun UserProgramRepository.awaitFirstYouTubeVideos() =
  this.youTubeRepo.getYouTubeVideosPage(1).await().data

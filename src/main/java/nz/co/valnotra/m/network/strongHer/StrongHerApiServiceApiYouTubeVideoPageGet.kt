package nz.co.valnotra.m.network.strongHer

import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ResponseYouTubeVideosPage

// Bound reference to StrongHerService.apiYouTubeVideoPageGet, taking the two Int arguments of the call.
internal fun apiYouTubeVideoPageGetReference(
  service: StrongHerService
): (Int, Int) -> Deferred<ResponseYouTubeVideosPage> = service::apiYouTubeVideoPageGet

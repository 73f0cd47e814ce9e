/*
 * Declares the YouTube workout operations a repository provides: paged video fetches, per-video
 * workout data, filters, tabs and workout notes. Lookups either return Deferred results to await
 * or suspend, and changes to videos and notes are observed as Flows.
 */
package nz.co.valnotra.m.repo

import android.net.http.HttpException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.network.strongHer.entity.ResponseYouTubeVideosPage
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.WorkoutNote
import nz.co.valnotra.m.pojo.YTWCategoryFilter
import nz.co.valnotra.m.pojo.YTWEquipmentFilter
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YouTubeWorkoutData

/**
 * Interface to separate YouTube functions.
 */
interface YouTubeRepo {

    /** Gets a page of YouTube videos as a deferred result. */
    @Throws(ApiException::class, HttpException::class)
    fun getYouTubeVideosPage(page: Int, perPage: Int = 999): Deferred<ResponseYouTubeVideosPage>

    /**
     * Reads the workout data kept for one video; the setter below writes it.
     */
    fun getYoutubeWorkoutData(workout: ApiYouTubeVideo): YouTubeWorkoutData

    fun setYoutubeWorkoutData(workout: ApiYouTubeVideo, data: YouTubeWorkoutData)

    /**
     * Streams updated videos as a Flow instead of returning one snapshot.
     */
    fun getUpdatedVideo(): Flow<ApiYouTubeVideo>

    fun getCategoryFilters(): List<YTWCategoryFilter>
    /**
     * Deferred form of the category filters, for callers that await them.
     */
    fun categoryFiltersDeferred(): Deferred<List<YTWCategoryFilter>>

    fun getEquipmentFilters(): List<YTWEquipmentFilter>
    /**
     * Deferred form of the equipment filters, for callers that await them.
     */
    fun equipmentFiltersDeferred(): Deferred<List<YTWEquipmentFilter>>

    fun getYouTubeTabs(): Deferred<List<YTWTab>>

    suspend fun getYouTubeWorkout(id: String): ApiYouTubeVideo

    /**
     * Callers must opt in to the experimental coroutines API; the Flow carries a nullable note for
     * the given workout uuid.
     */
    @ExperimentalCoroutinesApi
    fun getWorkoutNoteFlow(workoutUuid: String): Flow<WorkoutNote?>

    suspend fun saveWorkoutNote(workoutNote: WorkoutNote)

    suspend fun deleteWorkoutNote(workoutNote: WorkoutNote)
}

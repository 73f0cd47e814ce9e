/*
 * Declares the state and operations for YouTube workouts. It keeps three separate sets of selected
 * filters: one general, one for a selected tab and one for program creation. Each set has add,
 * remove and replace-all operations and is exposed as a StateFlow, so collectors get the current
 * map and then each change. It also holds mutable selections (filters flow, workout, program
 * workout, subscribed program) and a suspend lookup of one video by uuid.
 */
package nz.co.valnotra.m.interactors

import android.net.http.HttpException
import kotlinx.coroutines.flow.StateFlow
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter

interface YouTubeInteractor {

    /**
     * Keyed by filter type, so a map holds at most one filter per type.
     */
    val selectedFilters: StateFlow<Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter>>
    fun addSelectedFilter(filter: YouTubeWorkoutFilter)
    fun removeSelectedFilter(filter: YouTubeWorkoutFilter)
    fun updateSelectedFilters(filters: Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter>)

    val selectedTabFilters: StateFlow<Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter>>
    var selectedTab: YTWTab?
    fun addSelectedTabFilter(filter: YouTubeWorkoutFilter)

    fun removeSelectedTabFilter(filter: YouTubeWorkoutFilter)
    fun updateSelectedTabFilters(filters: Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter>)

    /**
     * Its three values, MainList, Tab and ProgramCreation, parallel the three filter sets declared
     * in this interface.
     */
    var filtersFlow: YouTubeFiltersFlow?
    var selectedWorkout: ApiYouTubeVideo?
    var programWorkout: LifetimeWorkoutDetail?
    var subscribedProgram: WorkoutLifetimeProgramEntry?

    val selectedProgramCreationFilters: StateFlow<Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter>>
    fun addSelectedProgramCreationFilter(filter: YouTubeWorkoutFilter)
    fun removeSelectedProgramCreationFilter(filter: YouTubeWorkoutFilter)
    fun updateSelectedProgramCreationFilters(filters: Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter>)

    /**
     * May fail with an HTTP error or an ApiException instead of returning a value, or with
     * NoSuchElementException when no page of videos holds the workout; callers must handle these.
     */
    @Throws(HttpException::class, ApiException::class)
    suspend fun getWorkout(workoutUuid: String): ApiYouTubeVideo

}

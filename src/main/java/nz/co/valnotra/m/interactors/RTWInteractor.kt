/*
 * Defines RTW workout browsing: three independent filter selections, plus fetching and downloading
 * ApiRTW items and shared mutable detail, comment, notification and playlist state. Each selection
 * is exposed as a read-only StateFlow keyed by filter type, so a map holds at most one filter per
 * type. Each selection is changed only through its own update, add and remove methods.
 */
package nz.co.valnotra.m.interactors

import kotlinx.coroutines.flow.StateFlow

import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.m.pojo.DownloadState
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.RTWPlaylistData
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry

interface RTWInteractor {

    val selectedFilters: StateFlow<Map<RTWorkoutFilter.Type, RTWorkoutFilter>>

    val selectedPlaylistFilters: StateFlow<Map<RTWorkoutFilter.Type, RTWorkoutFilter>>

    val selectedProgramCreationFilters: StateFlow<Map<RTWorkoutFilter.Type, RTWorkoutFilter>>

    /**
     * Holds one RTWFiltersFlow value, which names one of the three selections above.
     */
    var filtersFlow: RTWFiltersFlow


    var lifetimeWorkoutDetail: LifetimeWorkoutDetail?

    var detailRTW: ApiRTW?

    var highlightComment: ApiRTWComment?

    var hasNotifications: Boolean

    var hasUnreadNotifications: Boolean


    suspend fun getRTWorkout(uuid: String): ApiRTW


    fun updateSelectedFilters(filters: Map<RTWorkoutFilter.Type, RTWorkoutFilter>)

    fun updateSelectedPlaylistFilters(filters: Map<RTWorkoutFilter.Type, RTWorkoutFilter>)

    fun updateSelectedProgramCreationFilters(filters: Map<RTWorkoutFilter.Type, RTWorkoutFilter>)

    fun addSelectedFilter(filter: RTWorkoutFilter)

    fun addSelectedPlaylistFilter(filter: RTWorkoutFilter)

    fun addSelectedProgramCreationFilter(filter: RTWorkoutFilter)

    fun removeSelectedFilter(filter: RTWorkoutFilter)

    fun removeSelectedPlaylistFilter(filter: RTWorkoutFilter)

    fun removeSelectedProgramCreationFilter(filter: RTWorkoutFilter)


    fun isDownloaded(rtw: ApiRTW): Boolean

    /**
     * Both this method and getDownloadProgress return a StateFlow<DownloadState>, so callers
     * observe progress the same way whether they start the download or attach to it later.
     */
    fun startDownload(rtw: ApiRTW): StateFlow<DownloadState>

    fun getDownloadProgress(rtw: ApiRTW): StateFlow<DownloadState>


    var playListData: RTWPlaylistData?


    var subscribeProgramDetail: WorkoutLifetimeProgramEntry?

}

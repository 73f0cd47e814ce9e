/*
 * Keeps in-memory state for RTW workout screens and runs workout video downloads. Three separate
 * filter StateFlows are each keyed by filter type, so each holds at most one filter per type, and
 * every change assigns a new map so that collectors receive it. startDownload and
 * getDownloadProgress share one progress flow per workout uuid through currentDownloads.
 * activeDownloads stops a second download of the same uuid from starting. A finished download is
 * written back to the repo, and isDownloaded needs both that repo flag and the file on disk.
 */
package nz.co.valnotra.m.interactors

import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.m.pojo.DownloadState
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.RTWPlaylistData
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.FileUtil
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

class RTWInteractorImpl : RTWInteractor, AnkoLogger {

    /**
     * Injection runs at construction, so the lateinit fields rtwRepo and filesDirectory are set
     * before any method reads them.
     */
    init {
        Injector.instance().appComponent.inject(this)
    }

    @Inject
    lateinit var rtwRepo: RTWRepo

    @field:Named("QualifierFilesDir")
    @Inject
    lateinit var filesDirectory: File

    override var playListData: RTWPlaylistData? = null
    override var lifetimeWorkoutDetail: LifetimeWorkoutDetail? = null
    override var detailRTW: ApiRTW? = null
    override var subscribeProgramDetail: WorkoutLifetimeProgramEntry? = null
    override var highlightComment: ApiRTWComment? = null
    override var hasNotifications: Boolean = false
    override var hasUnreadNotifications: Boolean = false
    override var filtersFlow: RTWFiltersFlow = RTWFiltersFlow.MainList

    /**
     * Because the key is the filter's type, adding a filter whose type is already present replaces
     * the old one.
     */
    override val selectedFilters = MutableStateFlow<Map<RTWorkoutFilter.Type, RTWorkoutFilter>>(mapOf())

    override val selectedPlaylistFilters = MutableStateFlow<Map<RTWorkoutFilter.Type, RTWorkoutFilter>>(mapOf())
    override val selectedProgramCreationFilters = MutableStateFlow<Map<RTWorkoutFilter.Type, RTWorkoutFilter>>(mapOf())
    /**
     * currentDownloads maps a uuid to the one progress flow shared by all callers, and
     * activeDownloads holds the uuids whose download is running.
     */
    private val currentDownloads = mutableMapOf<String, MutableStateFlow<DownloadState>>()
    private val activeDownloads = mutableSetOf<String>()

    override fun updateSelectedFilters(filters: Map<RTWorkoutFilter.Type, RTWorkoutFilter>) {
        selectedFilters.value = filters
    }

    override fun removeSelectedFilter(filter: RTWorkoutFilter) {
        // Removal is by type, so this drops whatever filter of that type is selected, even one not
        // equal to the argument.
        selectedFilters.value = selectedFilters.value - filter.type
    }

    override fun addSelectedFilter(filter: RTWorkoutFilter) {
        // For example, with {A→a1} selected, adding a2 of type A gives {A→a2}.
        selectedFilters.value = selectedFilters.value + mapOf(filter.type to filter)
    }

    override fun updateSelectedPlaylistFilters(filters: Map<RTWorkoutFilter.Type, RTWorkoutFilter>) {
        selectedPlaylistFilters.value = filters
    }

    override fun removeSelectedPlaylistFilter(filter: RTWorkoutFilter) {
        selectedPlaylistFilters.value = selectedPlaylistFilters.value - filter.type
    }

    override fun addSelectedPlaylistFilter(filter: RTWorkoutFilter) {
        selectedPlaylistFilters.value = selectedPlaylistFilters.value + mapOf(filter.type to filter)
    }

    override fun updateSelectedProgramCreationFilters(filters: Map<RTWorkoutFilter.Type, RTWorkoutFilter>) {
        selectedProgramCreationFilters.value = filters
    }

    override fun removeSelectedProgramCreationFilter(filter: RTWorkoutFilter) {
        selectedProgramCreationFilters.value = selectedProgramCreationFilters.value - filter.type
    }

    override fun addSelectedProgramCreationFilter(filter: RTWorkoutFilter) {
        selectedProgramCreationFilters.value = selectedProgramCreationFilters.value + mapOf(filter.type to filter)
    }

    override fun startDownload(rtw: ApiRTW): StateFlow<DownloadState> {
        // Reuses the cached flow or creates one seeded from isDownloaded, the same way
        // getDownloadProgress does.
        val progress = currentDownloads.getOrPut(rtw.uuid) {
            MutableStateFlow(if (isDownloaded(rtw)) DownloadState.Downloaded else DownloadState.Initial)
        }
        // A cached Downloaded state goes stale if the file was deleted or the repo flag cleared,
        // so it is reset to allow a new download.
        if (progress.value is DownloadState.Downloaded && !isDownloaded(rtw)) {
            progress.value = DownloadState.Initial
        }
        // Only an Initial state can start a download; if the state is Initial, add both checks for
        // a duplicate start and marks the uuid active.
        if (progress.value !is DownloadState.Initial || !activeDownloads.add(rtw.uuid)) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.d(loggerTag, "The video is already uploading or has been uploaded")
            }
            return progress
        }
        val targetFile = File(filesDirectory, rtw.downloadedVideoFilename)
        // On error the flow returns to Initial and both map entries are dropped so a later call
        // can retry; on completion the flow becomes Downloaded, the entries are dropped, and the
        // repo record is marked downloaded.
        FileUtil.downloadFileByOkio(rtw.sourceForDownload, targetFile).subscribeBy(
                onNext = { percentProgress ->
                    progress.update {
                        // The first percent value turns Initial into InProgress, and later values
                        // copy the existing InProgress with the new percent.
                        when (it) {
                            is DownloadState.InProgress -> it.copy(percentProgress)
                            else -> DownloadState.InProgress(percentProgress)
                        }
                    }
                },
                onError = {
                    progress.value = DownloadState.Initial
                    currentDownloads.remove(rtw.uuid)
                    activeDownloads.remove(rtw.uuid)
                },
                onComplete = {
                    progress.value = DownloadState.Downloaded
                    currentDownloads.remove(rtw.uuid)
                    activeDownloads.remove(rtw.uuid)
                    rtwRepo.setRTWData(rtw, rtwRepo.getRTWData(rtw).copy(isDownloaded = true))
                }
        )
        // After completion or error this flow leaves currentDownloads, so a later call gets a
        // fresh flow seeded from isDownloaded.
        return progress
    }

    /**
     * Only looks up or creates the shared flow and never starts a download.
     */
    override fun getDownloadProgress(rtw: ApiRTW): StateFlow<DownloadState> {
        return currentDownloads.getOrPut(rtw.uuid) {
            MutableStateFlow(if (isDownloaded(rtw)) DownloadState.Downloaded else DownloadState.Initial)
        }
    }

    override fun isDownloaded(rtw: ApiRTW): Boolean {
        val rtwData = rtwRepo.getRTWData(rtw)
        // The repo flag alone is not enough; the video file must also exist under filesDirectory.
        return rtwData.isDownloaded && File(filesDirectory, rtw.downloadedVideoFilename).exists()
    }

    override suspend fun getRTWorkout(uuid: String) = rtwRepo.getCachedRTWorkout(uuid)
}

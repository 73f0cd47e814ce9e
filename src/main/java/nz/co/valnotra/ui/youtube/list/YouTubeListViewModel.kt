/*
 * Backs a YouTube workout list screen. It loads the tabs once, then reloads the video list each
 * time the interactor's selected filters emit or the repo reports an updated video. Each load
 * fetches page 1, filters it on the client and wraps each video with its workout data. It then
 * writes the filter chips, a count title and the list into one shared state object. UI callbacks
 * mostly write to the interactor (filters, tab, chosen workout) and navigate, so filter edits come
 * back as reloads through the selectedFilters collector rather than being loaded directly.
 */
package nz.co.valnotra.ui.youtube.list

import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex
import nz.co.valnotra.R
import nz.co.valnotra.m.interactors.YouTubeFiltersFlow
import nz.co.valnotra.m.interactors.YouTubeInteractor
import nz.co.valnotra.m.pojo.YTWCategoryFilter
import nz.co.valnotra.m.pojo.YTWEquipmentFilter
import nz.co.valnotra.m.pojo.YTWIntensityFilter
import nz.co.valnotra.m.pojo.YTWNoRepeatsFilters
import nz.co.valnotra.m.pojo.YTWSearchFilter
import nz.co.valnotra.m.pojo.YTWSortOption
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YTWTimeFilter
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.m.pojo.applyFilters
import nz.co.valnotra.m.pojo.lastModifiedOnes
import nz.co.valnotra.m.repo.YouTubeRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.HideKeyboard
import nz.co.valnotra.ui.base.compose.ShowError
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.compose.components.ContentListState
import nz.co.valnotra.ui.compose.components.resetSearch
import nz.co.valnotra.ui.compose.components.startSearch
import nz.co.valnotra.ui.compose.entity.FilterItemUI
import nz.co.valnotra.ui.youtube.entity.ListVideoItem
import nz.co.valnotra.ui.youtube.util.fullTitle
import nz.co.valnotra.ui.youtube.util.title
import nz.co.valnotra.ui.youtube.util.titleResId
import nz.co.valnotra.utils.pluralWithArgs
import nz.co.valnotra.utils.res
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo

class YouTubeListViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val youTubeRepo: YouTubeRepo,
    private val youTubeInteractor: YouTubeInteractor
) : BaseViewModel(vmArgs), YouTubeListScreenUIListener {

    /**
     * The screen mutates this object, while stateUI exposes the same instance through the
     * read-only YouTubeListStateUI type.
     */
    private val state = YouTubeListStateUIImpl()
    val stateUI: YouTubeListStateUI get() = state


    init {
        loadTabs()
        // the first emission loads with progress, later filter changes reload silently
        youTubeInteractor.selectedFilters.withIndex()
            .mapLatest { loadVideos(it.index == 0).join() }
            .catch { processError(Exception(it)) }
            .launchIn(this)
        // Each reported video update triggers a reload without progress, and onEach waits for that
        // load to finish before it takes the next update. An error in either flow ends that
        // collection and goes to processError wrapped in an Exception.
        youTubeRepo.getUpdatedVideo()
            .onEach { loadVideos(false).join() }
            .catch { processError(Exception(it)) }
            .launchIn(this)
    }

    /**
     * The interactor is set to the MainList flow before the event is emitted.
     */
    override fun onShowFilters() {
        youTubeInteractor.filtersFlow = YouTubeFiltersFlow.MainList
        emitEvent(ShowYouTubeFiltersEvent)
    }


    /**
     * The query is trimmed, so "  yoga " becomes "yoga". No load starts here; the list refreshes
     * only when the added filter makes selectedFilters emit.
     */
    override fun onSearchClick() {
        val query = state.header.queryState.value.trim()
        state.header.resetSearch()
        youTubeInteractor.addSelectedFilter(YTWSearchFilter(query))
        emitEvent(HideKeyboard)
    }

    override fun onQueryChanged(query: String) {
        state.header.queryState.value = query
    }

    /**
     * Clearing works in two steps: a non-empty query is emptied first, and a second press on the
     * empty query hides the keyboard and closes the search.
     */
    override fun onClearQueryClick() {
        if (state.header.queryState.value.length == 0) {
            emitEvent(HideKeyboard)
            state.header.resetSearch()
        } else state.header.queryState.value = ""
    }

    override fun onStartSearchClick() {
        state.header.startSearch()
    }

    override fun onYouTubeTabClick(tab: YTWTab) {
        youTubeInteractor.selectedTab = tab
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentYouTubeTab)
    }

    override fun onRemoveFilter(filter: YouTubeWorkoutFilter) {
        youTubeInteractor.removeSelectedFilter(filter)
    }

    /**
     * The program fields are nulled so that only selectedWorkout is set when the workout screen
     * opens from this list.
     */
    override fun onWorkoutItemClick(workout: ApiYouTubeVideo) {
        youTubeInteractor.selectedWorkout = workout
        youTubeInteractor.programWorkout = null
        youTubeInteractor.subscribedProgram = null
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentYouTubeWorkout)
    }

    private fun loadTabs() {
        launchNet(false) {
            state.tabs.value = youTubeRepo.getYouTubeTabs().await()
        }
    }

    /**
     * Returns the Job from launchNet so that the init collectors can join it. A failure emits a
     * ShowError that appends the exception message in brackets.
     */
    private suspend fun loadVideos(withProgress: Boolean) = launchNet(withProgress, doOnError = {
        emitEvent(ShowError("${context?.getString(R.string.error_app_interactor)} [${it.message}]"))
    }) {
        // Only page 1 is fetched, and filtering happens on that page alone.
        val data = youTubeRepo.getYouTubeVideosPage(1).await().data
        // The filters are read from the flow's current value at load time, not from the emission
        // that started the load.
        val selectedFilters = youTubeInteractor.selectedFilters.value
        val videoItems = data
            .run { applyFilters(selectedFilters) }
            .map { ListVideoItem(it, youTubeRepo.getYoutubeWorkoutData(it)) }


        // The chips come from lastModifiedOnes of the filter values. Each chip pairs a label
        // chosen by filter type with the filter itself; a search chip shows its raw query text.
        state.filters.value = selectedFilters.values
            .toList().lastModifiedOnes().map { filtersItem ->
                FilterItemUI(
                    when (filtersItem) {
                        is YTWCategoryFilter -> filtersItem.titleResId.res()
                        is YTWIntensityFilter -> filtersItem.titleResId.res()
                        is YTWTimeFilter -> filtersItem.titleResId.res()
                        is YTWSortOption -> filtersItem.fullTitle
                        is YTWSearchFilter -> filtersItem.query.res()
                        is YTWEquipmentFilter -> filtersItem.title.res()
                        is YTWNoRepeatsFilters -> R.string.no_repeats.res()
                    },
                    filtersItem
                )
            }

        // The count serves both as the plural quantity and as its format argument, so 3 items
        // gives the "3 workouts"-style plural.
        state.header.titleState.value = R.plurals.workouts_quantity.pluralWithArgs(videoItems.size, listOf(videoItems.size))

        // The content state is cast to a ContentListState of ListVideoItem; isEmpty is set from
        // the same list that becomes content.
        state.content.value.run {
            this as ContentListState<ListVideoItem>
            isEmpty = videoItems.isEmpty()
            content = videoItems
        }
    }


}

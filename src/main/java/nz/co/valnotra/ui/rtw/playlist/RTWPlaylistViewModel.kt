/*
 * Drives a screen listing the workouts of one playlist. On creation it reads the playlist's filter
 * from the interactor, seeds the interactor's selected filters with it, and then reloads whenever
 * those selected filters change or the repository reports a changed workout. Each load stores the
 * fetched list in a field for later lookups by id and rebuilds the UI state from it, the current
 * selected filters and the fixed playlist filter. UI callbacks edit the search header in place,
 * add or remove interactor filters, or navigate through the activity.
 */
package nz.co.valnotra.ui.rtw.playlist

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.withIndex
import nz.co.valnotra.R
import nz.co.valnotra.m.interactors.RTWFiltersFlow
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.RTWSearchFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.HideKeyboard
import nz.co.valnotra.ui.base.compose.ShowError
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.compose.components.resetSearch
import nz.co.valnotra.ui.compose.components.startSearch
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.res

class RTWPlaylistViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val rtwInteractor: RTWInteractor,
    private val rtwRepo: RTWRepo
) : BaseViewModel(vmArgs), RTWPlaylistScreenUIListener {

    private val state = MutableStateFlow(RTWPlaylistStateUI())
    val stateUI: StateFlow<RTWPlaylistStateUI>
        get() = state.asStateFlow()

    /**
     * Latest loaded list, empty until the first load finishes; click handlers look items up here
     * by uuid with first, which throws NoSuchElementException when no item matches.
     */
    private var workouts: List<ApiRTW> = listOf()
    /**
     * Assigned only in the init branch where playlist data exists.
     */
    private lateinit var playlistFilter: RTWorkoutFilter

    /**
     * Carries the playlist filter's type to the filters screen as hideFilterType.
     */
    data class ShowRTWFiltersEvent(val hideFilterType: RTWorkoutFilter.Type) : ViewModelEvent

    init {
        rtwInteractor.playListData?.let {
            val filter = it.filter
            rtwInteractor.filtersFlow = RTWFiltersFlow.Playlist
            // Selected filters start as a one-entry map keyed by the playlist filter's type.
            rtwInteractor.updateSelectedPlaylistFilters(
                mapOf(filter.type to filter)
            )
            // Assigned before the observers start because loadWorkouts reads it.
            playlistFilter = filter
            state.update { st -> st.copy(it.playlistName.res()) }
            observeUpdatedWorkout()
            observeFilters()
        } ?: run {
            // Without playlist data the observers never start; the screen shows an error and
            // navigates back.
            if (Log.isLoggable(Log.ERROR)) {
                Log.e(loggerTag, "Unable to initialize RTWPlaylistViewModel. There is no playlistData in the Interactor")
            }
            emitEvent(ShowError(BaseView.ErrorMessage.AppErrorInteractor))
            ciceroneActivity.back()
        }
    }

    override fun onBackClick() {
        ciceroneActivity.back()
    }

    override fun onFiltersClick() {
        rtwInteractor.filtersFlow = RTWFiltersFlow.Playlist
        emitEvent(ShowRTWFiltersEvent(playlistFilter.type))
    }

    override fun onStartSearchClick() {
        state.value.header.startSearch()
    }

    override fun onQueryChanged(query: String) {
        state.value.header.queryState.value = query
    }

    override fun onSearchClick() {
        // Surrounding spaces are dropped, so "  yoga " becomes a search filter for "yoga"; the
        // header leaves search mode before the filter is added.
        val query = state.value.header.queryState.value.trim()
        state.value.header.resetSearch()
        rtwInteractor.addSelectedPlaylistFilter(RTWSearchFilter(query))
        emitEvent(HideKeyboard)
    }

    override fun onClearQueryClick() {
        // A first tap clears typed text; a tap on an already empty field hides the keyboard and
        // closes the search.
        if (state.value.header.queryState.value.isEmpty()) {
            emitEvent(HideKeyboard)
            state.value.header.resetSearch()
        } else {
            state.value.header.queryState.value = ""
        }
    }

    override fun onRemoveFilter(filter: RTWorkoutFilter) {
        rtwInteractor.removeSelectedPlaylistFilter(filter)
    }

    override fun onWorkoutClick(workout: RTWListItemInfo) {
        // The detail screen receives the workout through the interactor; only its id travels in
        // the route args.
        rtwInteractor.detailRTW = workouts.first { it.uuid == workout.id }
        rtwInteractor.subscribeProgramDetail = null
        ciceroneActivity.navigateTo(
            Routes.workouts.activityMainFullScreen.fragmentRTWDetail(RTWDetailFragment.Args(workout.id))
        )
    }

    override fun onBookmarkWorkoutClick(workout: RTWListItemInfo) {
        if (profileRepo.isAllowed(AccessScope.Other)) {
            // The bookmark is flipped in the UI state before the request completes, and the
            // request runs without a progress indicator.
            state.value.toggleBookmark(workout)
            launchNet(showProgress = false) {
                rtwRepo.rtwBookmarkToggle(workouts.first { it.uuid == workout.id }).await()
            }
        } else {
            // Users without the Other access scope are sent to the subscription screen, shown as a
            // popup.
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    private fun observeUpdatedWorkout() {
        // Every change reported by the repository triggers a silent reload.
        subscribeUiUntilDestroy(rtwRepo.changedRTW) {
            launchNet {
                loadWorkouts(withProgress = false)
            }
        }
    }

    private fun observeFilters() {
        rtwInteractor.selectedPlaylistFilters
            .withIndex()
            .mapLatest {
                // Progress is shown only for the first filter emission
                loadWorkouts(withProgress = it.index == 0)
            }
            .catch { processError(Exception(it)) }
            .launchIn(this)
    }

    private suspend fun loadWorkouts(withProgress: Boolean) = launchNet(
        showProgress = withProgress,
        doOnError = {
            emitEvent(ShowError(context?.getString(R.string.error_app_interactor) + " [" + it.message + "]"))
        }
    ) {
        // Every load passes 1 to getRTWorkoutsList.
        workouts = rtwRepo.getRTWorkoutsList(1)
        // Filtering happens while building the UI state, using the interactor's current filters at
        // the moment the load finishes.
        state.update {
            it.updateWithFilters(workouts, rtwInteractor.selectedPlaylistFilters.value, playlistFilter)
        }
    }
}

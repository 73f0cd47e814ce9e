/*
 * Drives the RTW list screen by holding its UI state in a state flow that the screen reads through
 * stateUI. Playlists come synchronously from the string repo, notifications and workouts come over
 * the network, and workouts reload whenever the interactor's selected filters emit or the repo
 * reports a changed RTW. Click handlers store the chosen playlist, workout or filter flow on the
 * shared interactor before navigating, so the next screen reads its input from there. Header
 * search edits go straight into the header's query state.
 */
package nz.co.valnotra.ui.rtw.list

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
import nz.co.valnotra.m.pojo.RTWPlaylistData
import nz.co.valnotra.m.pojo.RTWSearchFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.pojo.WorkoutAchievement
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.StringRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.HideKeyboard
import nz.co.valnotra.ui.base.compose.ShowError
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.compose.components.resetSearch
import nz.co.valnotra.ui.compose.components.startSearch
import nz.co.valnotra.ui.compose.components.workout_list_item.RTWListItemInfo
import nz.co.valnotra.ui.rtw.entity.RTWPlaylistItem
import nz.co.valnotra.ui.rtw.rtw_detail.RTWDetailFragment
import nz.co.valnotra.utils.d

class RTWListViewModel @Inject constructor(
    vmArgs: ViewModelArgs,
    private val rtwRepo: RTWRepo,
    private val stringRepo: StringRepo,
    private val workoutsRepo: WorkoutsRepo,
    private val rtwInteractor: RTWInteractor,
) : BaseViewModel(vmArgs), RTWListScreenUIListener {

    private val state = MutableStateFlow(RTWListStateUI())
    /**
     * Cached playlist data that onPlaylistClick searches by name; first throws if no entry
     * matches, so item titles must come from this same list.
     */
    private var playlists: List<RTWPlaylistData> = emptyList()
    /**
     * Last fetched workouts, searched by uuid in the click and bookmark handlers; it stays empty
     * until the first loadWorkouts succeeds.
     */
    private var workouts: List<ApiRTW> = emptyList()

    init {
        // Playlists load synchronously here, so the first state already carries them; the
        // remaining calls start background work.
        loadPlaylists()
        loadNotifications()
        observeFilters()
        observeUpdatedWorkout()
        observeAchievements()
    }

    val stateUI: StateFlow<RTWListStateUI>
        get() = state.asStateFlow()

    override fun onFiltersClick() {
        rtwInteractor.filtersFlow = RTWFiltersFlow.MainList
        emitEvent(ShowRTWFiltersEvent)
    }

    override fun onStartSearchClick() {
        state.value.header.startSearch()
    }

    override fun onQueryChanged(query: String) {
        state.value.header.queryState.value = query
    }

    override fun onSearchClick() {
        // The query is read before resetSearch so it survives the reset; adding it as a filter
        // makes selectedFilters emit, which reloads workouts through observeFilters.
        val query = state.value.header.queryState.value.trim()
        state.value.header.resetSearch()
        rtwInteractor.addSelectedFilter(RTWSearchFilter(query))
        emitEvent(HideKeyboard)
    }

    override fun onClearQueryClick() {
        // A first tap clears typed text, and a tap on an already empty query closes the search and
        // hides the keyboard.
        if (state.value.header.queryState.value.isEmpty()) {
            emitEvent(HideKeyboard)
            state.value.header.resetSearch()
        } else {
            state.value.header.queryState.value = ""
        }
    }

    override fun onRemoveFilter(filter: RTWorkoutFilter) {
        rtwInteractor.removeSelectedFilter(filter)
    }

    override fun onPlaylistClick(playlist: RTWPlaylistItem) {
        rtwInteractor.playListData = playlists.first { it.playlistName == playlist.title }
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentRTWPlaylist)
    }

    override fun onWorkoutClick(workout: RTWListItemInfo) {
        rtwInteractor.detailRTW = workouts.first { it.uuid == workout.id }
        rtwInteractor.subscribeProgramDetail = null
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentRTWDetail(RTWDetailFragment.Args(workout.id)),
        )
    }

    override fun onBookmarkWorkoutClick(workout: RTWListItemInfo) {
        // Without the Other scope the user is sent to the paywall popup instead. With it, the item
        // toggles in state before the network call, so the UI updates without waiting for the
        // response.
        if (profileRepo.isAllowed(AccessScope.Other)) {
            state.value.toggleBookmark(workout)
            launchNet(showProgress = false) {
                val rtw = workouts.first { it.uuid == workout.id }
                rtwRepo.rtwBookmarkToggle(rtw).await()
            }
        } else {
            billingInteractor.showPaywallAsPopup = true
            ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
        }
    }

    override fun onNotificationsClick() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentRTWCommentNotifications,
        )
    }

    @Suppress("UNUSED")
    fun openAchievements() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentProfileAchievements,
        )
    }

    private fun loadPlaylists() {
        playlists = stringRepo.playListData.toList()
        val items = playlists.map { RTWPlaylistItem(it.playlistCoverId, it.playlistName) }
        state.update { it.copy(playlists = items) }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    fun loadNotifications() {
        launchNet(showProgress = false) {
            d { "loadRtwNotifications()" }
            val rtwNotifications = rtwRepo.commentNotificationsList.await()
            rtwInteractor.hasNotifications = rtwNotifications.data.isNotEmpty()
            // Only an explicit read == false counts, so a notification whose read flag is null is
            // not treated as unread.
            rtwInteractor.hasUnreadNotifications = rtwNotifications.data.any { it.read == false }
            state.update {
                it.copy(
                    hasNotifications = rtwInteractor.hasNotifications,
                    hasUnreadNotifications = rtwInteractor.hasUnreadNotifications,
                )
            }
        }
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    private fun observeFilters() {
        rtwInteractor.selectedFilters
            .withIndex()
            .mapLatest { withProgress -> loadWorkouts(withProgress.index == 0) }
            .catch { processError(java.lang.Exception(it)) }
            .launchIn(this)
    }

    private fun observeUpdatedWorkout() {
        // A changed RTW reloads the list without a progress indicator, reapplying whatever filters
        // are selected.
        rtwRepo.changedRTW.subscribeUiUntilDestroy { launchNet { loadWorkouts(false) } }
    }

    private fun observeAchievements() {
        workoutsRepo.achievementsNew.subscribeUiUntilDestroy { emitEvent(ShowNewAchievementEvent(it)) }
    }

    /**
     * Replaces the workouts cache with the result of getRTWorkoutsList(1), then rebuilds state
     * from it and the filters selected at that moment. On failure an error event is emitted with
     * the exception message appended.
     */
    suspend fun loadWorkouts(withProgress: Boolean) =
        launchNet(
            showProgress = withProgress,
            doOnError = { emitEvent(ShowError(context?.getString(R.string.error_app_interactor) + " [${it.message}]")) },
        ) {
            workouts = rtwRepo.getRTWorkoutsList(1)
            state.update { it.updateWithFilters(workouts, rtwInteractor.selectedFilters.value) }
        }
}

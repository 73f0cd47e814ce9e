/*
 * Drives a screen where the user picks workouts of one type (realtime or YouTube) for a single day
 * of a program being built. A private strategy chosen from the workout type loads page one of
 * workouts, reads the filters held by the matching interactor and rebuilds the list, header title
 * and filter chips. Observing the interactor's filter flow reloads the workouts on every filter
 * change. Taps toggle uuids in the shared selection, and confirming resolves those uuids to
 * workouts, writes them to the day through the program builder and navigates back.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

import nz.co.valnotra.R
import nz.co.valnotra.m.interactors.RTWFiltersFlow
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.UserProgramBuilder
import nz.co.valnotra.m.interactors.YouTubeFiltersFlow
import nz.co.valnotra.m.interactors.YouTubeInteractor
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.DayIndex
import nz.co.valnotra.m.pojo.Filter
import nz.co.valnotra.m.pojo.RTWSearchFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.pojo.Workout
import nz.co.valnotra.m.pojo.WorkoutType
import nz.co.valnotra.m.pojo.YTWCategoryFilter
import nz.co.valnotra.m.pojo.YTWEquipmentFilter
import nz.co.valnotra.m.pojo.YTWIntensityFilter
import nz.co.valnotra.m.pojo.YTWNoRepeatsFilters
import nz.co.valnotra.m.pojo.YTWSearchFilter
import nz.co.valnotra.m.pojo.YTWSortOption
import nz.co.valnotra.m.pojo.YTWTimeFilter
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.m.pojo.applyFilters
import nz.co.valnotra.m.pojo.lastModifiedOnes
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.YouTubeRepo
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.HideKeyboard
import nz.co.valnotra.ui.base.compose.ShowError
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.compose.components.startSearch
import nz.co.valnotra.ui.compose.components.resetSearch
import nz.co.valnotra.ui.compose.components.workout_list_item.toRTWListItemInfo
import nz.co.valnotra.ui.compose.components.workout_list_item.WorkoutListItem
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItemInfo
import nz.co.valnotra.ui.compose.entity.FilterItemUI
import nz.co.valnotra.ui.rtw.entity.title
import nz.co.valnotra.ui.youtube.util.fullTitle
import nz.co.valnotra.ui.youtube.util.title
import nz.co.valnotra.ui.youtube.util.titleResId
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.pluralWithArgs
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.withArgs

/**
 * Screen state starts from the day's existing plan, so workouts already on the day appear
 * preselected.
 */
class AddProgramWorkoutViewModel @AssistedInject constructor(
    @Assisted private val args: AddProgramWorkoutFragment.Args,
    vmArgs: ViewModelArgs,
    rtwRepo: RTWRepo,
    youTubeRepo: YouTubeRepo,
    rtwInteractor: RTWInteractor,
    youTubeInteractor: YouTubeInteractor,
    private val programBuilder: UserProgramBuilder,
) : BaseViewModel(vmArgs), AddProgramWorkoutScreenUIListener {

    /**
     * Dagger assisted factory: the screen args are passed at runtime and every other dependency
     * comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: AddProgramWorkoutFragment.Args): AddProgramWorkoutViewModel
    }

    private val dayIndex = DayIndex(args.weekIndex, args.dayIndex)
    /**
     * Read once at construction, so later changes to the builder's plan for this day are not
     * reflected here.
     */
    private val dayPlan = programBuilder.getDailyPlan(dayIndex)

    /**
     * Constructing the view model for a rest day throws an IllegalStateException, so callers must
     * only open this screen for Realtime or YouTube.
     */
    private val actionsExecutor: WorkoutActionsHandler = when (args.workoutType) {
        WorkoutType.Realtime -> WorkoutActionsHandler.RTW(rtwRepo, rtwInteractor)
        WorkoutType.YouTube -> WorkoutActionsHandler.YouTube(youTubeRepo, youTubeInteractor)
        WorkoutType.Rest -> error("Unable to choose rest day")
    }
    private val state: MutableStateFlow<AddProgramWorkoutStateUI> = MutableStateFlow(
        AddProgramWorkoutStateUI(
            dayNumber = args.dayIndex + 1,
            selectedWorkoutsUuids = dayPlan.workouts
                .filter {
                    // Only workouts matching this screen's type are preselected; the Rest branch
                    // is unreachable because the handler above already threw for it.
                    when (actionsExecutor.workoutType) {
                        WorkoutType.Realtime -> it is ApiRTW
                        WorkoutType.YouTube -> it is ApiYouTubeVideo
                        WorkoutType.Rest -> false
                    }
                }
                .map { it.uuid },
        ),
    )
    /**
     * Read-only view for the UI; mutation goes through the private state flow or the mutable
     * holders it contains.
     */
    val stateUI = state.asStateFlow()

    /**
     * Full unfiltered result of the last load; it stays empty until the first load completes.
     */
    private var workouts: List<Workout> = emptyList()

    init {
        // 3 is the debug log level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "init AddProgramWorkoutViewModel with args: $args")
        }
        // Starting the observation triggers the first load, because a StateFlow delivers its
        // current value to a new collector.
        observeFilters()
        // Sets the button text and enabled flag for any preselected workouts before the user
        // interacts.
        validateAddWorkoutsButton()
    }

    override fun onBackClick() {
        ciceroneActivity.back()
    }

    override fun onShowFiltersClick() {
        emitEvent(actionsExecutor.createShowFiltersEvent())
    }

    override fun onStartSearchClick() {
        state.value.header.startSearch()
    }

    /**
     * Only updates the text field; filtering waits until onSearchClick.
     */
    override fun onQueryChanged(query: String) {
        state.value.header.queryState.value = query
    }

    /**
     * The trimmed query becomes a search filter in the interactor, which is the source
     * observeFilters listens to; an empty query is still passed on.
     */
    override fun onSearchClick() {
        val query = state.value.header.queryState.value.trim()
        state.value.header.resetSearch()
        actionsExecutor.applySearchFilter(query)
        emitEvent(HideKeyboard)
    }

    /**
     * Two-step clear: the first tap empties a non-empty query, a tap on an empty query closes
     * search and hides the keyboard.
     */
    override fun onClearQueryClick() {
        if (state.value.header.queryState.value.isEmpty()) {
            emitEvent(HideKeyboard)
            state.value.header.resetSearch()
        } else {
            state.value.header.queryState.value = ""
        }
    }

    override fun onRemoveFilter(filter: Filter<Workout>) {
        actionsExecutor.removeFilter(filter)
    }

    override fun onWorkoutClick(workout: WorkoutListItem) {
        // 3 is the debug log level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onWorkoutClick: ${workout.id}")
        }
        // Toggle: with [a, b] selected, tapping b yields [a] and tapping c yields [a, b, c].
        val updatedSelectedWorkouts = state.value.selectedWorkoutsUuids.value.run {
            if (contains(workout.id)) filter { it != workout.id }
            else this + workout.id
        }
        state.value.selectedWorkoutsUuids.value = updatedSelectedWorkouts
        validateAddWorkoutsButton()
    }

    override fun onAddWorkoutsClick() {
        // Selected uuids are resolved against the full loaded list, not the filtered one, and then
        // against the day's existing workouts. A uuid found in neither is silently dropped.
        val selectedWorkouts = state.value.selectedWorkoutsUuids.value.mapNotNull { uuid ->
            workouts.find { it.uuid == uuid } ?: dayPlan.workouts.find { it.uuid == uuid }
        }
        // No progress indicator here; navigation back happens only after updateWorkouts returns
        // inside the launched block.
        launchNet(false) {
            programBuilder.updateWorkouts(
                dayIndex = dayIndex,
                workoutType = actionsExecutor.workoutType,
                workouts = selectedWorkouts,
            )
            ciceroneActivity.back()
        }
    }

    /**
     * withIndex marks the first emission so that only the initial load shows progress; reloads
     * triggered by later filter changes run without it.
     */
    private fun observeFilters() {
        actionsExecutor.selectedFiltersFlow
            .withIndex()
            .mapLatest { loadWorkouts(withProgress = it.index == 0) }
            .catch { processError(Exception(it)) }
            .launchIn(this)
    }

    /**
     * Each load replaces the cached workouts and then derives the visible list from them under the
     * current filters.
     */
    private fun loadWorkouts(withProgress: Boolean) = launchNet(
        withProgress,
        doOnError = {
            emitEvent(ShowError("${context?.getString(R.string.error_app_interactor)} [${it.message}]"))
        },
    ) {
        workouts = actionsExecutor.loadWorkouts()
        state.update { actionsExecutor.applyFilters(it, workouts) }
    }

    /**
     * Text example: with nothing selected on day index 0 the empty string gets argument 1; with 3
     * selected on day index 1 the plural is chosen by 3 with arguments 3 and 2.
     */
    private fun validateAddWorkoutsButton() {
        val selectedWorkouts = state.value.selectedWorkoutsUuids.value
        val newState = state.updateAndGet {
            it.copy(
                addWorkoutsButton = it.addWorkoutsButton.copy(
                    text = if (selectedWorkouts.isEmpty()) {
                        R.string.button_add_program_workouts_empty.withArgs(listOf(args.dayIndex + 1))
                    } else {
                        R.plurals.button_add_program_workouts_filled.pluralWithArgs(
                            selectedWorkouts.size,
                            listOf(selectedWorkouts.size, args.dayIndex + 1),
                        )
                    },
                ),
            )
        }
        // Enabled is a separate holder on the new state, set after the update so the button is
        // disabled exactly when the selection is empty.
        newState.addWorkoutsButton.isEnabled.value = selectedWorkouts.isNotEmpty()
    }

    /**
     * Emitted for the UI to open the realtime workout filter screen.
     */
    data object ShowRTWFiltersEvent : ViewModelEvent

    /**
     * Emitted for the UI to open the YouTube workout filter screen.
     */
    data object ShowYouTubeFiltersEvent : ViewModelEvent

    /**
     * Strategy per workout type; every type-specific call of the view model goes through one of
     * its two implementations.
     */
    private sealed interface WorkoutActionsHandler {

        class RTW(
            private val rtwRepo: RTWRepo,
            private val rtwInteractor: RTWInteractor,
        ) : WorkoutActionsHandler {
            override val workoutType: WorkoutType = WorkoutType.Realtime

            /**
             * Used only as a change signal; applyFilters reads the concrete filters from the
             * interactor directly.
             */
            override val selectedFiltersFlow: StateFlow<Any>
                get() = rtwInteractor.selectedProgramCreationFilters

            /**
             * Always requests page 1 only.
             */
            override suspend fun loadWorkouts(): List<ApiRTW> {
                return rtwRepo.getRTWorkoutsList(1)
            }

            override fun addFilter(filter: Filter<Workout>) {
                rtwInteractor.addSelectedProgramCreationFilter(filter as RTWorkoutFilter)
            }

            override fun removeFilter(filter: Filter<Workout>) {
                rtwInteractor.removeSelectedProgramCreationFilter(filter as RTWorkoutFilter)
            }

            override fun applySearchFilter(query: String) {
                val filter = RTWSearchFilter(query)
                rtwInteractor.addSelectedProgramCreationFilter(filter)
            }

            override fun applyFilters(
                state: AddProgramWorkoutStateUI,
                workouts: List<Workout>,
            ): AddProgramWorkoutStateUI {

                // Uuids currently selected, used to order the list.
                val preferredWorkouts = state.selectedWorkoutsUuids.value

                val filters = rtwInteractor.selectedProgramCreationFilters.value

                // sortedBy on a Boolean puts false before true and is stable, so unselected
                // workouts keep their order first and selected ones follow at the end.
                val filteredWorkouts = (workouts as List<ApiRTW>)
                    .applyFilters(filters)
                    .sortedBy { it.uuid in preferredWorkouts }
                    .map { it.toRTWListItemInfo() }

                val filterItems = filters.values.toList().lastModifiedOnes()
                    .map {
                        FilterItemUI(
                            title = it.title(),
                            domainItem = it as Filter<Workout>,
                        )
                    }

                // Filters are set through copy, while the header title and content holders are
                // mutated in place.
                val newState = state.copy(filters = filterItems)
                newState.header.titleState.value =
                    R.plurals.workouts_quantity.pluralWithArgs(filteredWorkouts.size, listOf(filteredWorkouts.size))
                state.content.isEmpty = filteredWorkouts.isEmpty()
                state.content.content = filteredWorkouts

                return newState
            }

            override fun createShowFiltersEvent(): ViewModelEvent {
                // The interactor's filter mode is switched to program creation before the event is
                // returned and emitted.
                rtwInteractor.filtersFlow = RTWFiltersFlow.ProgramCreation
                return ShowRTWFiltersEvent
            }
        }

        class YouTube(
            private val youTubeRepo: YouTubeRepo,
            private val youTubeInteractor: YouTubeInteractor,
        ) : WorkoutActionsHandler {

            override val workoutType: WorkoutType = WorkoutType.YouTube

            override val selectedFiltersFlow: StateFlow<Any>
                get() = youTubeInteractor.selectedProgramCreationFilters

            override suspend fun loadWorkouts(): List<ApiYouTubeVideo> {
                // Waits on the first page of videos and takes its data list.
                return youTubeRepo.getYouTubeVideosPage(1).await().data
            }

            override fun addFilter(filter: Filter<Workout>) {
                youTubeInteractor.addSelectedProgramCreationFilter(filter as YouTubeWorkoutFilter)
            }

            override fun removeFilter(filter: Filter<Workout>) {
                youTubeInteractor.removeSelectedProgramCreationFilter(filter as YouTubeWorkoutFilter)
            }

            override fun applySearchFilter(query: String) {
                val filter = YTWSearchFilter(query)
                youTubeInteractor.addSelectedProgramCreationFilter(filter)
            }

            override fun applyFilters(
                state: AddProgramWorkoutStateUI,
                workouts: List<Workout>,
            ): AddProgramWorkoutStateUI {

                val preferredWorkouts = state.selectedWorkoutsUuids.value

                val filters = youTubeInteractor.selectedProgramCreationFilters.value

                val filteredWorkouts = (workouts as List<ApiYouTubeVideo>)
                    .applyFilters(filters)
                    .sortedBy { it.uuid in preferredWorkouts }
                    .map { YouTubeWorkoutListItemInfo(it, youTubeRepo.getYoutubeWorkoutData(it)) }

                val filterItems = filters.values.toList().lastModifiedOnes()
                    .map {
                        FilterItemUI(
                            title = when (it) {
                                is YTWCategoryFilter -> it.titleResId.res()
                                is YTWIntensityFilter -> it.titleResId.res()
                                is YTWTimeFilter -> it.titleResId.res()
                                is YTWSortOption -> it.fullTitle
                                is YTWSearchFilter -> it.query.res()
                                is YTWEquipmentFilter -> it.title.res()
                                is YTWNoRepeatsFilters -> R.string.no_repeats.res()
                            },
                            domainItem = it as Filter<Workout>,
                        )
                    }

                val newState = state.copy(filters = filterItems)
                newState.header.titleState.value =
                    R.plurals.workouts_quantity.pluralWithArgs(filteredWorkouts.size, listOf(filteredWorkouts.size))
                state.content.isEmpty = filteredWorkouts.isEmpty()
                state.content.content = filteredWorkouts

                return newState
            }

            override fun createShowFiltersEvent(): ViewModelEvent {
                // Sets the interactor's filter mode before the event is emitted.
                youTubeInteractor.filtersFlow = YouTubeFiltersFlow.ProgramCreation
                return ShowYouTubeFiltersEvent
            }
        }

        /**
         * Type passed to the program builder and used to pick preselected workouts.
         */
        val workoutType: WorkoutType

        val selectedFiltersFlow: StateFlow<Any>

        /**
         * Returns the full, unfiltered list for this type.
         */
        suspend fun loadWorkouts(): List<Workout>

        fun addFilter(filter: Filter<Workout>)

        fun removeFilter(filter: Filter<Workout>)

        /**
         * Turns a search query into a filter stored in the interactor.
         */
        fun applySearchFilter(query: String)

        /**
         * Builds the next screen state from the given state and the full workout list, using the
         * interactor's current filters.
         */
        fun applyFilters(
            state: AddProgramWorkoutStateUI,
            workouts: List<Workout>,
        ): AddProgramWorkoutStateUI

        /**
         * Prepares the interactor for the filter screen and returns the event that opens it.
         */
        fun createShowFiltersEvent(): ViewModelEvent
    }
}

/*
 * Drives a dialog for editing YouTube workout filters. At construction it reads the filters
 * already chosen for the list that the interactor's filtersFlow names, and builds the UI state
 * from them and the dialog args. Each pick click emits an event with the option list and the
 * current choice. The screen answers through onFilterOptionPicked with an index, which updates the
 * state and rechecks the save button against the saved filters. Saving writes the result back to
 * the list chosen by the same filtersFlow branching and then dismisses. Category and equipment
 * options come from the repository, which init starts loading.
 */
package nz.co.valnotra.ui.youtube.filters

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nz.co.valnotra.m.interactors.YouTubeFiltersFlow
import nz.co.valnotra.m.interactors.YouTubeInteractor
import nz.co.valnotra.m.pojo.YTWCategoryFilter
import nz.co.valnotra.m.pojo.YTWEquipmentFilter
import nz.co.valnotra.m.pojo.YTWIntensityFilter
import nz.co.valnotra.m.pojo.YTWSortOption
import nz.co.valnotra.m.pojo.YTWTimeFilter
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.m.repo.YouTubeRepo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.base.compose.ViewModelEvent

/**
 * Built through the assisted Factory, so only the dialog args are supplied by the caller and the
 * other dependencies are injected.
 */
class YouTubeFiltersViewModel @AssistedInject constructor(
    vmArgs: ViewModelArgs,
    private val youTubeInteractor: YouTubeInteractor,
    private val youTubeRepo: YouTubeRepo,
    @Assisted private val args: YouTubeFiltersDialog.Args
) : BaseViewModel(vmArgs), YouTubeFiltersScreenUiListener {

    data object DismissEvent : ViewModelEvent

    /**
     * Asks the screen to show a picker. The index later chosen must refer to this same options
     * list.
     */
    class PickFilterOptionEvent(
        val type: YouTubeWorkoutFilter.Type,
        val options: List<YouTubeWorkoutFilter>,
        val selectedOption: YouTubeWorkoutFilter
    ) : ViewModelEvent


    @AssistedFactory
    interface Factory {
        fun create(args: YouTubeFiltersDialog.Args): YouTubeFiltersViewModel
    }

    /**
     * Read once, as a snapshot. A null flow is treated like MainList, matching onSaveClick, so the
     * dialog reads from and writes to the same selection while filtersFlow stays unchanged.
     */
    private val savedFilters = when (youTubeInteractor.filtersFlow) {
        YouTubeFiltersFlow.MainList, null -> youTubeInteractor.selectedFilters.value
        YouTubeFiltersFlow.Tab -> youTubeInteractor.selectedTabFilters.value
        YouTubeFiltersFlow.ProgramCreation -> youTubeInteractor.selectedProgramCreationFilters.value
    }

    /**
     * Sections of this state hold their own mutable itemState, so picks change them in place
     * instead of replacing the state value.
     */
    private val state = MutableStateFlow(YouTubeFiltersStateUi.build(args, savedFilters))
    val stateUI: StateFlow<YouTubeFiltersStateUi>
        get() = state.asStateFlow()

    init {
        loadEnums()
    }

    /**
     * If no sort is set, the default is sent as the preselected option.
     */
    override fun pickSortingClick() = emitEvent(
        PickFilterOptionEvent(
            YouTubeWorkoutFilter.Type.Sort,
            sortOptions(),
            state.value.sort.item ?: YTWSortOption.default
        )
    )

    /**
     * Repetitions has no picker; the section toggles in place and the save button is re-evaluated
     * at once.
     */
    override fun pickRepetitionsClick() {
        state.value.repetition.switch()
        state.value.fetchSaveButton(savedFilters)
    }

    /**
     * Category, like time, is a nullable section, so the default is used both when it is absent
     * and when it has no item.
     */
    override fun pickCategoryClick() = emitEvent(
        PickFilterOptionEvent(
            YouTubeWorkoutFilter.Type.Category,
            categoryOptions(),
            state.value.category?.item ?: YTWCategoryFilter.default
        )
    )

    override fun pickIntensityClick() = emitEvent(
        PickFilterOptionEvent(
            YouTubeWorkoutFilter.Type.Intensity,
            intensityOptions(),
            state.value.intensity.item ?: YTWIntensityFilter.default
        )
    )

    override fun pickEquipmentClick() = emitEvent(
        PickFilterOptionEvent(
            YouTubeWorkoutFilter.Type.Equipment,
            equipmentOptions(),
            state.value.equipment.item ?: YTWEquipmentFilter.default
        )
    )

    override fun pickDurationClick() = emitEvent(
        PickFilterOptionEvent(
            YouTubeWorkoutFilter.Type.Time,
            timeOptions(),
            state.value.time?.item ?: YTWTimeFilter.default
        )
    )

    /**
     * The map is built from the current state combined with the saved snapshot, stored, and only
     * then is the dismiss event emitted.
     */
    override fun onSaveClick() {
        val filters = state.value.buildYTWFiltersMap(savedFilters)
        when (youTubeInteractor.filtersFlow) {
            YouTubeFiltersFlow.MainList, null -> youTubeInteractor.updateSelectedFilters(filters)
            YouTubeFiltersFlow.Tab -> youTubeInteractor.updateSelectedTabFilters(filters)
            YouTubeFiltersFlow.ProgramCreation -> youTubeInteractor.updateSelectedProgramCreationFilters(filters)
        }
        emitEvent(DismissEvent)
    }

    /**
     * Options are fetched again here, so the index points into the list as it is now. An
     * out-of-range index, or a missing category or time section, leaves the state unchanged, but
     * the save button is still rechecked.
     */
    fun onFilterOptionPicked(type: YouTubeWorkoutFilter.Type, index: Int) {
        when (type) {
            YouTubeWorkoutFilter.Type.Sort -> sortOptions().getOrNull(index)?.let {
                state.value.sort.itemState.value = it
            }
            YouTubeWorkoutFilter.Type.Category -> categoryOptions().getOrNull(index)?.let {
                state.value.category?.itemState?.value = it
            }
            YouTubeWorkoutFilter.Type.Intensity -> intensityOptions().getOrNull(index)?.let {
                state.value.intensity.itemState.value = it
            }
            YouTubeWorkoutFilter.Type.Equipment -> equipmentOptions().getOrNull(index)?.let {
                state.value.equipment.itemState.value = it
            }
            YouTubeWorkoutFilter.Type.Time -> timeOptions().getOrNull(index)?.let {
                state.value.time?.itemState?.value = it
            }
            else -> {}
        }
        state.value.fetchSaveButton(savedFilters)
    }

    private fun sortOptions() = YTWSortOption.options

    /**
     * Read from the repository on each call, unlike the fixed sort, intensity and time lists.
     */
    private fun categoryOptions() = youTubeRepo.getCategoryFilters()

    private fun intensityOptions() = YTWIntensityFilter.options

    private fun equipmentOptions() = youTubeRepo.getEquipmentFilters()

    private fun timeOptions() = YTWTimeFilter.options

    // Preloads the category and equipment filter lists from the repository.
    private fun loadEnums() {
        // awaitAll waits for both deferred loads and fails if either fails; the loaded lists are
        // not kept here.
        launchNet {
            listOf(
                youTubeRepo.categoryFiltersDeferred(),
                youTubeRepo.equipmentFiltersDeferred()
            ).awaitAll()
        }
    }

}

/*
 * Backs the workout filter dialog. It reads the saved filter map for whichever flow the interactor
 * reports, builds the UI state from that map and the dialog args, and starts loading the category
 * and equipment options on creation. Each pick click emits a PickFilterOptionEvent carrying the
 * option list and the current choice. onFilterOptionPicked takes a chosen index back, writes it
 * into that filter's item state and rechecks the save button. Saving builds a map from the state,
 * writes it to the flow's selection and emits DismissEvent.
 */
package nz.co.valnotra.ui.rtw.filters

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nz.co.valnotra.m.interactors.RTWFiltersFlow
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.pojo.RTWCategoryFilter
import nz.co.valnotra.m.pojo.RTWEquipmentFilter
import nz.co.valnotra.m.pojo.RTWIntensityFilter
import nz.co.valnotra.m.pojo.RTWSortOption
import nz.co.valnotra.m.pojo.RTWTimeFilter
import nz.co.valnotra.m.pojo.RTWTrainerFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter.Type
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.compose.components.FilterRow

class RTWFiltersViewModel @AssistedInject constructor(
    vmArgs: ViewModelArgs,
    @Assisted private val args: RTWFiltersDialog.Args,
    private val rtwInteractor: RTWInteractor,
    private val rtwRepo: RTWRepo,
) : BaseViewModel(vmArgs), RTWFiltersScreenUiListener {

    @AssistedFactory
    interface Factory {
        fun create(args: RTWFiltersDialog.Args): RTWFiltersViewModel
    }

    /**
     * These getters are re-read on every access, so the category and equipment lists reflect
     * whatever the repo holds at that moment. An index given to onFilterOptionPicked is resolved
     * against the list read then, not the list sent in the event.
     */
    private val sortOptions get() = RTWSortOption.entries
    private val trainerOptions get() = RTWTrainerFilter.options
    private val categoryOptions get() = rtwRepo.getCategoryFilters()
    private val intensityOptions get() = RTWIntensityFilter.options
    private val equipmentOptions get() = rtwRepo.getEquipmentFilters()
    private val timeOptions get() = RTWTimeFilter.options

    /**
     * This is read once at construction. The snapshot seeds the initial state, is the baseline for
     * save button checks, and is passed to buildRTWFiltersMap on save. Changes to the interactor's
     * selection while the dialog is open are not seen here.
     */
    private val savedFilters: Map<Type, RTWorkoutFilter> = when (rtwInteractor.filtersFlow) {
        RTWFiltersFlow.MainList -> rtwInteractor.selectedFilters.value
        RTWFiltersFlow.Playlist -> rtwInteractor.selectedPlaylistFilters.value
        RTWFiltersFlow.ProgramCreation -> rtwInteractor.selectedProgramCreationFilters.value
    }

    private val _stateUI = MutableStateFlow(RTWFiltersStateUI.initial(savedFilters, args))
    internal val stateUI: StateFlow<RTWFiltersStateUI> get() = _stateUI.asStateFlow()

    init {
        loadFilters()
    }

    private fun loadFilters() {
        // Both requests run together and are awaited as a pair inside launchNet. Their results are
        // not read here; the options are read later through the repo's getters.
        launchNet(block = {
            listOf(
                rtwRepo.rtwGetCategoryFilters(),
                rtwRepo.rtwGetEquipmentFilters(),
            ).awaitAll()
        })
    }

    override fun pickSortingClick() {
        emitEvent(
            PickFilterOptionEvent(
                type = Type.Sort,
                options = sortOptions,
                selectedOption = _stateUI.value.sort?.item ?: RTWSortOption.default
            )
        )
    }

    override fun pickFavouritesClick() {
        // This toggles the current state object in place rather than through update.
        // validateSaveButton then publishes the recomputed state. A null favourites row changes
        // nothing.
        _stateUI.value.favourites?.switch()
        validateSaveButton()
    }

    override fun pickTrainerClick() {
        emitEvent(
            PickFilterOptionEvent(
                type = Type.Trainer,
                options = trainerOptions,
                selectedOption = _stateUI.value.trainer?.item ?: RTWTrainerFilter.default
            )
        )
    }

    override fun pickCategoryClick() {
        emitEvent(
            PickFilterOptionEvent(
                type = Type.Category,
                options = categoryOptions,
                selectedOption = _stateUI.value.category?.item ?: RTWCategoryFilter.default
            )
        )
    }

    override fun pickIntensityClick() {
        emitEvent(
            PickFilterOptionEvent(
                type = Type.Intensity,
                options = intensityOptions,
                selectedOption = _stateUI.value.intensity?.item ?: RTWIntensityFilter.default
            )
        )
    }

    override fun pickEquipmentClick() {
        emitEvent(
            PickFilterOptionEvent(
                type = Type.Equipment,
                options = equipmentOptions,
                selectedOption = _stateUI.value.equipment?.item ?: RTWEquipmentFilter.default
            )
        )
    }

    override fun pickTimeClick() {
        emitEvent(
            PickFilterOptionEvent(
                type = Type.Time,
                options = timeOptions,
                selectedOption = _stateUI.value.time?.item ?: RTWTimeFilter.default
            )
        )
    }

    override fun onSaveClick() {
        // The map is built from the current state together with the snapshot taken at
        // construction.
        val map = _stateUI.value.buildRTWFiltersMap(savedFilters)
        // This branches on filtersFlow again, so while the flow is unchanged the map goes back to
        // the same selection that savedFilters was read from.
        when (rtwInteractor.filtersFlow) {
            RTWFiltersFlow.MainList -> {
                rtwInteractor.updateSelectedFilters(map)
            }

            RTWFiltersFlow.Playlist -> {
                rtwInteractor.updateSelectedPlaylistFilters(map)
            }

            RTWFiltersFlow.ProgramCreation -> {
                rtwInteractor.updateSelectedProgramCreationFilters(map)
            }
        }
        // Dismissal is emitted only after the interactor has been updated.
        emitEvent(DismissEvent)
    }

    /**
     * getOrNull turns an out-of-range index into a no-op; for example, index 5 with three options
     * gives null and the state stays as it was. Types with no branch, such as favourites, fall to
     * else. The save button is rechecked in every case.
     */
    fun onFilterOptionPicked(type: Type, index: Int) {
        when (type) {
            Type.Sort -> sortOptions.getOrNull(index)?.let {
                _stateUI.value.sort?.itemState?.value = it
            }

            Type.Trainer -> trainerOptions.getOrNull(index)?.let {
                _stateUI.value.trainer?.itemState?.value = it
            }

            Type.Category -> categoryOptions.getOrNull(index)?.let {
                _stateUI.value.category?.itemState?.value = it
            }

            Type.Intensity -> intensityOptions.getOrNull(index)?.let {
                _stateUI.value.intensity?.itemState?.value = it
            }

            Type.Equipment -> equipmentOptions.getOrNull(index)?.let {
                _stateUI.value.equipment?.itemState?.value = it
            }

            Type.Time -> timeOptions.getOrNull(index)?.let {
                _stateUI.value.time?.itemState?.value = it
            }

            else -> Unit
        }
        validateSaveButton()
    }

    private fun validateSaveButton() {
        // This runs after each change so the save button state is recomputed against the saved
        // snapshot, not against the previous UI state.
        _stateUI.update { it.updateSaveButton(savedFilters) }
    }

    /**
     * This is a plain class, not a data class, so two events with the same contents are not equal.
     */
    class PickFilterOptionEvent(
        val type: RTWorkoutFilter.Type,
        val options: List<RTWorkoutFilter>,
        val selectedOption: RTWorkoutFilter
    ) : ViewModelEvent

    data object DismissEvent : ViewModelEvent
}

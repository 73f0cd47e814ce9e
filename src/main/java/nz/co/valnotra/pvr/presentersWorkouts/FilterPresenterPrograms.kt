/*
 * Keeps a working copy of the programs filter choices (sort, subscribe, category, intensity,
 * equipment) for a filter dialog. On first attach it starts a background reload of the filter
 * lists, seeds the working copy from the interactor's saved filters and refreshes the button
 * titles. Each setFilter call turns a picked index into a value and refreshes the titles again.
 * Nothing reaches the interactor until onSave passes all five choices at once and closes the view.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter

/**
 * Shared fallback for every filter with no concrete choice. getFilterValue also returns it in
 * place of any list entry whose value is null.
 */
val defaultEmptyValue = ProgramsFilterValue(null, "Any", null)

@InjectViewState
class FilterPresenterPrograms : BasePresenter<FilterViewPrograms>() {
    @Inject
    lateinit var rtwRepo: WorkoutsRepo
    @Inject
    lateinit var rtwInteractor: WorkoutsInteractor
    private var sort = rtwRepo.sortValues[0]
    private var subscribe = defaultEmptyValue
    private var category = defaultEmptyValue
    private var intensity = defaultEmptyValue
    private var equipment = defaultEmptyValue
    // Makes sure only one reload of the category and equipment lists runs its repo calls at a
    // time.
    val RTWMutex = Mutex()
    // Handle to the latest reload, kept so the next loadEnums can cancel it.
    var RTWJob: Job? = null

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    // Order matters: the local fields must hold the saved filters before updateAllTitles reads
    // them. loadEnums does not block here, because it only launches a coroutine.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadEnums()
        setDefaultFilterState()
        updateAllTitles()
    }

    // valueIndex is a position in the list that getFilterValues returns for the same filter,
    // because both read the same repo list.
    fun setFilter(filter: FilterViewPrograms.Filter, valueIndex: Int) {
        when (filter) {
            FilterViewPrograms.Filter.SORT -> {
                sort = getFilterValue(rtwRepo.sortValues, valueIndex)
            }
            FilterViewPrograms.Filter.SUBSCRIBE -> {
                // For SUBSCRIBE, any index above 0 means subscribed, and 0 or below clears it. For
                // example, index 1 gives the Subscribe value and index 0 gives the default.
                subscribe =
                        if (valueIndex > 0)
                            ProgramsFilterValue(FilterViewPrograms.Filter.SUBSCRIBE, "Subscribe", true)
                        else
                            defaultEmptyValue
            }
            FilterViewPrograms.Filter.CATEGORY -> {
                category = getFilterValue(rtwRepo.categoryValues, valueIndex)
            }
            FilterViewPrograms.Filter.INTENSITY -> {
                intensity = getFilterValue(rtwRepo.intensityValues, valueIndex)
            }
            FilterViewPrograms.Filter.EQUIPMENT -> {
                equipment = getFilterValue(rtwRepo.equipmentValues, valueIndex)
            }
            // The search text is not one of this dialog's filter buttons.
            FilterViewPrograms.Filter.SEARCH -> Unit
        }
        updateAllTitles()
    }


    // SUBSCRIBE and SEARCH get an empty list here, so they have no option titles.
    fun getFilterValues(filter: FilterViewPrograms.Filter): List<String> {
        val values = when (filter) {
            FilterViewPrograms.Filter.SORT -> {
                rtwRepo.sortValues
            }
            FilterViewPrograms.Filter.CATEGORY -> {
                rtwRepo.categoryValues
            }
            FilterViewPrograms.Filter.INTENSITY -> {
                rtwRepo.intensityValues
            }
            FilterViewPrograms.Filter.EQUIPMENT -> {
                rtwRepo.equipmentValues
            }
            else -> listOf()
        }
        return values.map { it.title }
    }

    private fun loadEnums() {
        launchNet {
            // Cancel a previous load, then reload the filter enums under the mutex
            RTWJob?.cancel()
            // The two fetches run one after the other, and equipment waits until the category call
            // completes.
            RTWJob = launchNet {
                RTWMutex.withLock {
                    rtwRepo.programsGetCategoryFilters().await()
                    rtwRepo.programsGetEquipmentFilters().await()
                }
            }
        }
    }

    // Passes all five filters together, including ones the user did not change, which hold the
    // values copied in setDefaultFilterState.
    fun onSave() {
        rtwInteractor.updateFilters(
                mapOf(
                        Pair(FilterViewPrograms.Filter.SORT, sort),
                        Pair(FilterViewPrograms.Filter.SUBSCRIBE, subscribe),
                        Pair(FilterViewPrograms.Filter.CATEGORY, category),
                        Pair(FilterViewPrograms.Filter.INTENSITY, intensity),
                        Pair(FilterViewPrograms.Filter.EQUIPMENT, equipment)
                )
        )
        viewState.dismiss()
    }

    // Only four buttons are refreshed. SUBSCRIBE gets no title here.
    private fun updateAllTitles() {
        viewState.setFilterButtonTitle(
                FilterViewPrograms.Filter.SORT,
                getCurrentFilterValue(FilterViewPrograms.Filter.SORT).title
        )
        viewState.setFilterButtonTitle(
                FilterViewPrograms.Filter.CATEGORY,
                getCurrentFilterValue(FilterViewPrograms.Filter.CATEGORY).title
        )
        viewState.setFilterButtonTitle(
                FilterViewPrograms.Filter.INTENSITY,
                getCurrentFilterValue(FilterViewPrograms.Filter.INTENSITY).title
        )
        viewState.setFilterButtonTitle(
                FilterViewPrograms.Filter.EQUIPMENT,
                getCurrentFilterValue(FilterViewPrograms.Filter.EQUIPMENT).title
        )
    }

    // A null list or an index outside 0 until size gives the default. For example, index 3 in a
    // list of 3 gives the default.
    private fun getFilterValue(values: List<ProgramsFilterValue>?, index: Int): ProgramsFilterValue {
        return if (values == null || index < 0 || values.size <= index) {
            defaultEmptyValue
        } else {
            if (values[index].value != null) {
                values[index]
            } else {
                defaultEmptyValue
            }
        }
    }

    // Pairs the local choice with the interactor's saved one and compares only their value fields.
    // If the values differ, the local choice wins. If they are equal, the saved object is
    // returned, so the title comes from the saved value. Any other filter gets two defaults.
    private fun getCurrentFilterValue(filter: FilterViewPrograms.Filter): ProgramsFilterValue {
        val values = when (filter) {
            FilterViewPrograms.Filter.SORT -> {
                listOf(sort, rtwInteractor.getFilter(FilterViewPrograms.Filter.SORT))
            }
            FilterViewPrograms.Filter.SUBSCRIBE -> {
                listOf(subscribe, rtwInteractor.getFilter(FilterViewPrograms.Filter.SUBSCRIBE))
            }
            FilterViewPrograms.Filter.CATEGORY -> {
                listOf(category, rtwInteractor.getFilter(FilterViewPrograms.Filter.CATEGORY))
            }
            FilterViewPrograms.Filter.INTENSITY -> {
                listOf(intensity, rtwInteractor.getFilter(FilterViewPrograms.Filter.INTENSITY))
            }
            FilterViewPrograms.Filter.EQUIPMENT -> {
                listOf(equipment, rtwInteractor.getFilter(FilterViewPrograms.Filter.EQUIPMENT))
            }
            else -> listOf(defaultEmptyValue, defaultEmptyValue)
        }
        return if (values[0].value != values[1].value) {
            values[0]
        } else {
            values[1]
        }
    }

    // Copies the saved filters into the working fields, so an unchanged dialog saves the same
    // values back.
    private fun setDefaultFilterState() {
        sort = rtwInteractor.getFilter(FilterViewPrograms.Filter.SORT)
        subscribe = rtwInteractor.getFilter(FilterViewPrograms.Filter.SUBSCRIBE)
        category = rtwInteractor.getFilter(FilterViewPrograms.Filter.CATEGORY)
        intensity = rtwInteractor.getFilter(FilterViewPrograms.Filter.INTENSITY)
        equipment = rtwInteractor.getFilter(FilterViewPrograms.Filter.EQUIPMENT)
    }
}

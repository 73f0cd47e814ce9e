/*
 * Holds the state of the workout filters dialog and converts it to and from a map of filters keyed
 * by filter type. build starts from default rows, removes the category and time rows when the
 * dialog args hide them, and then loads any matching entries from the given map into the rows'
 * mutable state. fetchSaveButton compares the rows with the initial map and sets isSaveEnabled.
 * buildYTWFiltersMap turns the rows back into a map, starting from the initial one.
 */
package nz.co.valnotra.ui.youtube.filters

import nz.co.valnotra.m.pojo.YTWNoRepeatsFilters
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.YTWCategoryFilter
import nz.co.valnotra.m.pojo.YTWEquipmentFilter
import nz.co.valnotra.m.pojo.YTWIntensityFilter
import nz.co.valnotra.m.pojo.YTWSortOption
import nz.co.valnotra.m.pojo.YTWTimeFilter
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter.Type
import nz.co.valnotra.ui.compose.components.FilterRow
import nz.co.valnotra.ui.youtube.util.title
import nz.co.valnotra.ui.youtube.util.titleResId
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res

/**
 * Starts from a copy of initial, so a type whose row is hidden (null) or has no selection keeps
 * its incoming value. For example, if initial holds Time=X and the time row is null, Time stays X.
 * Each non-null selection then overwrites its entry.
 */
fun YouTubeFiltersStateUi.buildYTWFiltersMap(initial: Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter>): Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter> {
    return buildMap<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter> {
        putAll(initial)
        sort.item?.let { selection ->
            this[YouTubeWorkoutFilter.Type.Sort] = selection
        }
        // NoRepeats is always written, even when the switch is off, where it becomes
        // YTWNoRepeatsFilters(false).
        this[YouTubeWorkoutFilter.Type.NoRepeats] =
            YTWNoRepeatsFilters(repetition.isEnabled)
        // category and time are null when build hid them, and then nothing is written for their
        // types.
        category?.let { category ->
            category.item?.let { selection ->
                this[YouTubeWorkoutFilter.Type.Category] = selection
            }
        }
        intensity.item?.let { selection ->
            this[YouTubeWorkoutFilter.Type.Intensity] = selection
        }
        equipment.item?.let { selection ->
            this[YouTubeWorkoutFilter.Type.Equipment] = selection
        }
        time?.let { time ->
            time.item?.let { selection ->
                this[YouTubeWorkoutFilter.Type.Time] = selection
            }
        }
    }
}

/**
 * Every text row starts at its type's default item, and its labelMapper turns a null item into an
 * empty text resource. The equipment label comes from title, while the other rows use titleResId.
 * isSaveEnabled is Compose state, so a composable that reads it is redrawn when fetchSaveButton
 * changes it.
 */
data class YouTubeFiltersStateUi(
    val title: TextResource = R.string.filter_workouts.res(),
    val subtitle: TextResource = R.string.filter_workouts_popup_subtitle.res(),
    val sort: FilterRow.Text<YTWSortOption> = FilterRow.Text(
        title = R.string.sort_by_up.res(),
        item = YTWSortOption.default,
        labelMapper = { it?.let { item -> item.titleResId.res() } ?: "".res() }
    ),
    val repetition: FilterRow.Switch = FilterRow.Switch(title = R.string.no_repeats_up.res(), false),
    val category: FilterRow.Text<YTWCategoryFilter>? = FilterRow.Text(
        title = R.string.category_up.res(),
        item = YTWCategoryFilter.default,
        labelMapper = { it?.let { item -> item.titleResId.res() } ?: "".res() }
    ),
    val intensity: FilterRow.Text<YTWIntensityFilter> = FilterRow.Text(
        title = R.string.intensity_up.res(),
        item = YTWIntensityFilter.default,
        labelMapper = { it?.let { item -> item.titleResId.res() } ?: "".res() }
    ),
    val equipment: FilterRow.Text<YTWEquipmentFilter> = FilterRow.Text(
        title = R.string.equipment_up.res(),
        item = YTWEquipmentFilter.default,
        labelMapper = { it?.title?.let { title -> title.res() } ?: "".res() }
    ),
    val time: FilterRow.Text<YTWTimeFilter>? = FilterRow.Text(
        title = R.string.time_up.res(),
        item = YTWTimeFilter.default,
        labelMapper = { it?.let { item -> item.titleResId.res() } ?: "".res() }
    ),
    val isSaveEnabled: MutableState<Boolean> = mutableStateOf(false),
) {

    // Saving is enabled as soon as any shown filter differs from the initial selection.
    fun fetchSaveButton(initial: Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter>) {
        // Because && binds tighter than ||, a hidden or empty category or time row never counts as
        // a change. A key missing from initial is compared with that filter's default. For
        // example, when initial is empty and every row holds its default, the result is false.
        isSaveEnabled.value = sort.item != initial.getOrDefault(
            Type.Sort,
            YTWSortOption.default
        ) || YTWNoRepeatsFilters(repetition.isEnabled) != initial.getOrDefault(
            Type.NoRepeats,
            YTWNoRepeatsFilters(false)
        ) ||
                category?.item != null && category.item != initial.getOrDefault(
            Type.Category,
            YTWCategoryFilter.default
        ) ||
                intensity.item != initial.getOrDefault(
            Type.Intensity,
            YTWIntensityFilter.default
        ) ||
                equipment.item != initial.getOrDefault(
            Type.Equipment,
            YTWEquipmentFilter.default
        ) ||
                time?.item != null && time.item != initial.getOrDefault(
            Type.Time,
            YTWTimeFilter.default
        )
    }

    companion object {
        /**
         * The copy runs before apply, so a hidden row is already null and its map entry is skipped
         * by the safe calls. A map entry of the wrong class is ignored by as?. The values are
         * written into each row's state rather than by making new rows.
         */
        fun build(
            args: YouTubeFiltersDialog.Args,
            filters: Map<Type, YouTubeWorkoutFilter>,
        ) = YouTubeFiltersStateUi().let { ui ->
            ui.copy(
                category = if (args.hideCategoryFilter) null else ui.category,
                time = if (args.hideTimeFilter) null else ui.time,
            )
        }.apply {
            (filters[Type.Sort] as? YTWSortOption)?.let { item ->
                sort.itemState.value = item
            }
            (filters[Type.NoRepeats] as? YTWNoRepeatsFilters)?.let { item ->
                repetition.isEnabledState.value = item.repeat
            }
            (filters[Type.Category] as? YTWCategoryFilter)?.let { item ->
                category?.itemState?.value = item
            }
            (filters[Type.Intensity] as? YTWIntensityFilter)?.let { item ->
                intensity.itemState.value = item
            }
            (filters[Type.Equipment] as? YTWEquipmentFilter)?.let { item ->
                equipment.itemState.value = item
            }
            (filters[Type.Time] as? YTWTimeFilter)?.let { item ->
                time?.itemState?.value = item
            }
        }
    }
}

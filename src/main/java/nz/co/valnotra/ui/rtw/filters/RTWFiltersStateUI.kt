/*
 * Holds the state of the workout filter dialog: one nullable row per filter type, plus the title,
 * the subtitle and whether Save is enabled. The companion's initial builds every row from the
 * current filter map, falling back to DefaultRTWFiltersMap for missing keys. A row is left null
 * when args.hideFilterType names its type.
 */
package nz.co.valnotra.ui.rtw.filters

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.RTWCategoryFilter
import nz.co.valnotra.m.pojo.RTWEquipmentFilter
import nz.co.valnotra.m.pojo.RTWFavouritesFilter
import nz.co.valnotra.m.pojo.RTWIntensityFilter
import nz.co.valnotra.m.pojo.RTWSortOption
import nz.co.valnotra.m.pojo.RTWTimeFilter
import nz.co.valnotra.m.pojo.RTWTrainerFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter.Type
import nz.co.valnotra.m.pojo.DefaultRTWFiltersMap
import nz.co.valnotra.ui.compose.components.FilterRow
import nz.co.valnotra.ui.rtw.entity.titleUp
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.res

/**
 * A null row means that filter is hidden. isSaveEnabled starts false and is recomputed by
 * updateSaveButton from the rows and the initial map.
 */
internal data class RTWFiltersStateUI(
    // rows
    val sort: FilterRow.Text<RTWSortOption>?,
    val favourites: FilterRow.Switch?,
    val trainer: FilterRow.Text<RTWTrainerFilter>?,
    val category: FilterRow.Text<RTWCategoryFilter>?,
    val intensity: FilterRow.Text<RTWIntensityFilter>?,
    val equipment: FilterRow.Text<RTWEquipmentFilter>?,
    val time: FilterRow.Text<RTWTimeFilter>?,
    // title, subtitle and buttons
    val title: TextResource = R.string.filter_workouts.res(),
    val subtitle: TextResource = R.string.filter_workouts_popup_subtitle.res(),
    val isSaveEnabled: Boolean = false,
) {
    companion object {
        /**
         * Only the row named by hideFilterType is null. For example, Type.Trainer gives trainer =
         * null while the sort, favourites, category, intensity, equipment and time rows are all
         * built.
         */
        fun initial(
            filters: Map<Type, RTWorkoutFilter>,
            args: RTWFiltersDialog.Args,
        ) = RTWFiltersStateUI(
            sort = createTextFilter(Type.Sort, args.hideFilterType, filters),
            favourites = if (args.hideFilterType == Type.Favourites) null else {
                // Favourites is a switch, not a text row, so only its boolean is kept. The cast
                // requires the map or default entry under Favourites to be an RTWFavouritesFilter.
                FilterRow.Switch(
                    Type.Favourites.titleUp(),
                    ((filters[Type.Favourites] ?: DefaultRTWFiltersMap[Type.Favourites])
                        as RTWFavouritesFilter).favourite
                )
            },
            trainer = createTextFilter(Type.Trainer, args.hideFilterType, filters),
            category = createTextFilter(Type.Category, args.hideFilterType, filters),
            intensity = createTextFilter(Type.Intensity, args.hideFilterType, filters),
            equipment = createTextFilter(Type.Equipment, args.hideFilterType, filters),
            time = createTextFilter(Type.Time, args.hideFilterType, filters),
        )
    }
}

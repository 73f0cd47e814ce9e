/*
 * Builds the dialog's text rows and derives results from RTWFiltersStateUI. createTextFilter makes
 * one row, or null for the hidden type. updateSaveButton compares each visible row with the
 * initial map, using DefaultRTWFiltersMap or Newest for missing keys, to set the Save flag.
 * buildRTWFiltersMap lays the row values over the initial map to produce the resulting filter map.
 */
@file:JvmName("RTWFiltersStateUIKt")

package nz.co.valnotra.ui.rtw.filters

import nz.co.valnotra.m.pojo.RTWFavouritesFilter
import nz.co.valnotra.m.pojo.RTWSortOption
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter.Type
import nz.co.valnotra.m.pojo.DefaultRTWFiltersMap
import nz.co.valnotra.ui.compose.components.FilterRow
import nz.co.valnotra.ui.rtw.entity.title
import nz.co.valnotra.ui.rtw.entity.titleUp

/**
 * T is chosen by the caller's row type and the cast is unchecked, so a wrong T for the given type
 * is not caught here. The label lambda casts back to RTWorkoutFilter to call title().
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : RTWorkoutFilter> createTextFilter(
    type: Type,
    hideFilterType: Type?,
    filters: Map<Type, RTWorkoutFilter>,
): FilterRow.Text<T>? =
    if (hideFilterType == type) null else
        FilterRow.Text(
            type.titleUp(),
            (filters[type] ?: DefaultRTWFiltersMap[type]) as T
        ) { (it as RTWorkoutFilter).title() }

/**
 * The when stops at the first visible row that differs from its initial value. For example, if
 * initial has no Trainer key and the trainer row holds the default trainer filter, that row leaves
 * Save off.
 */
internal fun RTWFiltersStateUI.updateSaveButton(
    initial: Map<Type, RTWorkoutFilter>
): RTWFiltersStateUI =
    copy(
        isSaveEnabled = when {
            // Sort is compared against Newest directly rather than the defaults map; a hidden sort
            // row, like the other hidden rows, never enables Save.
            sort != null && sort.item != initial.getOrDefault(Type.Sort, RTWSortOption.Newest) -> true
            // The safe cast means an initial Favourites entry of another type falls back to the
            // default favourite value instead of throwing.
            favourites != null && favourites.isEnabled !=
                ((initial[Type.Favourites] as? RTWFavouritesFilter)?.favourite
                    ?: (DefaultRTWFiltersMap[Type.Favourites] as RTWFavouritesFilter).favourite) -> true
            trainer != null &&
                trainer.item != initial.getOrDefault(Type.Trainer, DefaultRTWFiltersMap[Type.Trainer]) -> true
            category != null &&
                category.item != initial.getOrDefault(Type.Category, DefaultRTWFiltersMap[Type.Category]) -> true
            intensity != null &&
                intensity.item != initial.getOrDefault(Type.Intensity, DefaultRTWFiltersMap[Type.Intensity]) -> true
            equipment != null &&
                equipment.item != initial.getOrDefault(Type.Equipment, DefaultRTWFiltersMap[Type.Equipment]) -> true
            time != null &&
                time.item != initial.getOrDefault(Type.Time, DefaultRTWFiltersMap[Type.Time]) -> true
            else -> false
        }
    )

internal fun RTWFiltersStateUI.buildRTWFiltersMap(
    initial: Map<Type, RTWorkoutFilter>,
): Map<Type, RTWorkoutFilter> =
    buildMap<Type, RTWorkoutFilter> {
        // Copying initial first keeps the values of hidden (null) rows, and the visible rows then
        // overwrite their own keys.
        putAll(initial)
        sort?.item?.let { this[Type.Sort] = it }
        // The switch holds only a boolean, so a new RTWFavouritesFilter is built from it.
        favourites?.let { this[Type.Favourites] = RTWFavouritesFilter(it.isEnabled) }
        trainer?.item?.let { this[Type.Trainer] = it }
        category?.item?.let { this[Type.Category] = it }
        intensity?.item?.let { this[Type.Intensity] = it }
        equipment?.item?.let { this[Type.Equipment] = it }
        time?.item?.let { this[Type.Time] = it }
    }

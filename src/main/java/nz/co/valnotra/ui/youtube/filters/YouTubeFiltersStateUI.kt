package nz.co.valnotra.ui.youtube.filters

import nz.co.valnotra.m.pojo.YTWNoRepeatsFilters
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter

/**
 * Starts from the initial map and only overrides entries whose selection is set, so an unset
 * picker keeps the initial filter.
 */
fun YouTubeFiltersStateUi.buildYTWFiltersMap(initial: Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter>): Map<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter> {
    return buildMap<YouTubeWorkoutFilter.Type, YouTubeWorkoutFilter> {
        putAll(initial)
        sort.item?.let { selection ->
            this[YouTubeWorkoutFilter.Type.Sort] = selection
        }
        // Always written, even when the other selections are empty, so the repetition toggle's
        // enabled state always replaces the initial value.
        this[YouTubeWorkoutFilter.Type.NoRepeats] =
            YTWNoRepeatsFilters(repetition.isEnabled)
        // Category and time can themselves be null, in which case the initial entry is kept.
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

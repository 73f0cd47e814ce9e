/*
 * Turns workout filter values and filter types into displayable TextResource labels. title() uses
 * a when over the filter cases: search shows its query, and trainer, equipment and category
 * filters show their own names. Intensity and time cases map to fixed string resources. titleUp()
 * gives a heading resource for each filter type except Search.
 */
package nz.co.valnotra.ui.rtw.entity

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.RTWCategoryFilter
import nz.co.valnotra.m.pojo.RTWEquipmentFilter
import nz.co.valnotra.m.pojo.RTWFavouritesFilter
import nz.co.valnotra.m.pojo.RTWIntensity
import nz.co.valnotra.m.pojo.RTWIntensityFilter
import nz.co.valnotra.m.pojo.RTWSearchFilter
import nz.co.valnotra.m.pojo.RTWSortOption
import nz.co.valnotra.m.pojo.RTWTimeFilter
import nz.co.valnotra.m.pojo.RTWTrainerFilter
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.joinToRes
import nz.co.valnotra.utils.res
import nz.co.valnotra.utils.withArgs

/**
 * The full flag only changes the sort options: when true, the sort_by text and the option's text
 * are joined with one space, e.g. Newest becomes sort_by + " " + filter_newest; every other case
 * ignores it.
 */
fun RTWorkoutFilter.title(full: Boolean = false): TextResource = when (this) {
    is RTWSearchFilter -> query.res()
    RTWSortOption.Newest ->
        if (full) listOf(R.string.sort_by.res(), R.string.filter_newest.res()).joinToRes(" ")
        else R.string.filter_newest.res()
    RTWSortOption.Oldest ->
        if (full) listOf(R.string.sort_by.res(), R.string.filter_oldest.res()).joinToRes(" ")
        else R.string.filter_oldest.res()
    RTWSortOption.Duration ->
        if (full) listOf(R.string.sort_by.res(), R.string.filter_duration.res()).joinToRes(" ")
        else R.string.filter_duration.res()
    RTWSortOption.Likes ->
        if (full) listOf(R.string.sort_by.res(), R.string.filter_likes.res()).joinToRes(" ")
        else R.string.filter_likes.res()
    RTWSortOption.Views ->
        if (full) listOf(R.string.sort_by.res(), R.string.filter_views.res()).joinToRes(" ")
        else R.string.filter_views.res()
    is RTWFavouritesFilter -> R.string.favourites.res()
    is RTWEquipmentFilter.DefinedEquipment -> title.res()
    is RTWTrainerFilter.DefinedTrainer -> trainer.apiName.res()
    is RTWCategoryFilter.DefinedCategory -> title.res()
    is RTWIntensityFilter.DefinedIntensity -> when (intensity) {
        RTWIntensity.Beginner -> R.string.beginner_cap.res()
        RTWIntensity.Intermediate -> R.string.intermediate_cap.res()
        RTWIntensity.Advanced -> R.string.advanced_cap.res()
    }
    // Fixed upper bounds pass an Int to the integer minute format, e.g. UpTo15Min formats 15.
    RTWTimeFilter.UpTo15Min -> R.string.min_formatted_int.withArgs(listOf(15))
    RTWTimeFilter.UpTo20Min -> R.string.min_formatted_int.withArgs(listOf(20))
    RTWTimeFilter.UpTo25Min -> R.string.min_formatted_int.withArgs(listOf(25))
    RTWTimeFilter.UpTo30Min -> R.string.min_formatted_int.withArgs(listOf(30))
    // Open-ended and range buckets pass preformatted text such as "35+" or "20-30" to the string
    // minute format, because they are not single numbers.
    RTWTimeFilter.Over35Min -> R.string.min_formatted_string.withArgs(listOf("35+"))
    RTWTimeFilter.Over30Min -> R.string.min_formatted_string.withArgs(listOf("30+"))
    RTWTimeFilter.From20To30 -> R.string.min_formatted_string.withArgs(listOf("20-30"))
    // Every "any" choice, whatever its filter kind, shares one label.
    RTWCategoryFilter.AnyCategory,
    RTWIntensityFilter.AnyIntensity,
    RTWTrainerFilter.AnyTrainer,
    RTWEquipmentFilter.AnyEquipment,
    RTWTimeFilter.Any -> R.string.filter_any.res()
}

fun RTWorkoutFilter.Type.titleUp(): TextResource = when (this) {
    RTWorkoutFilter.Type.Sort -> R.string.sort_by_up.res()
    // Callers must not ask for a Search heading, because error() throws IllegalStateException
    // here.
    RTWorkoutFilter.Type.Search -> error("There is no title for rtw search filter")
    RTWorkoutFilter.Type.Favourites -> R.string.favourites_up.res()
    RTWorkoutFilter.Type.Trainer -> R.string.trainer_up.res()
    RTWorkoutFilter.Type.Category -> R.string.category_up.res()
    RTWorkoutFilter.Type.Intensity -> R.string.intensity_up.res()
    RTWorkoutFilter.Type.Equipment -> R.string.equipment_up.res()
    RTWorkoutFilter.Type.Time -> R.string.time_up.res()
}

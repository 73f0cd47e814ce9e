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
 * Maps every filter to its display label; the when has no else branch, so a new filter subtype or
 * object will not compile until it gets a label here.
 */
fun RTWorkoutFilter.title(full: Boolean = false): TextResource = when (this) {
    is RTWSearchFilter -> res(query)
    // With full set, the label reads "sort by" and the option name joined by a single space;
    // otherwise it is only the option name.
    RTWSortOption.Newest ->
        if (full) joinToRes(listOf(res(R.string.sort_by), res(R.string.filter_newest)), " ")
        else res(R.string.filter_newest)
    RTWSortOption.Oldest ->
        if (full) joinToRes(listOf(res(R.string.sort_by), res(R.string.filter_oldest)), " ")
        else res(R.string.filter_oldest)
    RTWSortOption.Duration ->
        if (full) joinToRes(listOf(res(R.string.sort_by), res(R.string.filter_duration)), " ")
        else res(R.string.filter_duration)
    RTWSortOption.Likes ->
        if (full) joinToRes(listOf(res(R.string.sort_by), res(R.string.filter_likes)), " ")
        else res(R.string.filter_likes)
    RTWSortOption.Views ->
        if (full) joinToRes(listOf(res(R.string.sort_by), res(R.string.filter_views)), " ")
        else res(R.string.filter_views)
    is RTWFavouritesFilter -> res(R.string.favourites)
    is RTWEquipmentFilter.DefinedEquipment -> res(title)
    is RTWTrainerFilter.DefinedTrainer -> res(trainer.apiName)
    is RTWCategoryFilter.DefinedCategory -> res(title)
    is RTWIntensityFilter.DefinedIntensity -> when (intensity) {
        RTWIntensity.Beginner -> res(R.string.beginner_cap)
        RTWIntensity.Intermediate -> res(R.string.intermediate_cap)
        RTWIntensity.Advanced -> res(R.string.advanced_cap)
    }
    // Bounded time filters pass the minute count as an Int to the integer format, e.g. 15 for
    // UpTo15Min.
    RTWTimeFilter.UpTo15Min -> withArgs(R.string.min_formatted_int, listOf(15))
    RTWTimeFilter.UpTo20Min -> withArgs(R.string.min_formatted_int, listOf(20))
    RTWTimeFilter.UpTo25Min -> withArgs(R.string.min_formatted_int, listOf(25))
    RTWTimeFilter.UpTo30Min -> withArgs(R.string.min_formatted_int, listOf(30))
    // Open and ranged time filters pass preformatted text such as "35+" or "20-30" to the string
    // format instead of a number.
    RTWTimeFilter.Over35Min -> withArgs(R.string.min_formatted_string, listOf("35+"))
    RTWTimeFilter.Over30Min -> withArgs(R.string.min_formatted_string, listOf("30+"))
    RTWTimeFilter.From20To30 -> withArgs(R.string.min_formatted_string, listOf("20-30"))
    // Every "any" choice for each filter kind shares one label.
    RTWCategoryFilter.AnyCategory,
    RTWIntensityFilter.AnyIntensity,
    RTWTrainerFilter.AnyTrainer,
    RTWEquipmentFilter.AnyEquipment,
    RTWTimeFilter.Any -> res(R.string.filter_any)
}

fun RTWorkoutFilter.Type.titleUp(): TextResource = when (this) {
    RTWorkoutFilter.Type.Sort -> res(R.string.sort_by_up)
    // Search has no heading, so calling this for a Search type always throws an
    // IllegalStateException; callers must leave search out of any list of headed filter types.
    RTWorkoutFilter.Type.Search -> error("There is no title for rtw search filter")
    RTWorkoutFilter.Type.Favourites -> res(R.string.favourites_up)
    RTWorkoutFilter.Type.Trainer -> res(R.string.trainer_up)
    RTWorkoutFilter.Type.Category -> res(R.string.category_up)
    RTWorkoutFilter.Type.Intensity -> res(R.string.intensity_up)
    RTWorkoutFilter.Type.Equipment -> res(R.string.equipment_up)
    RTWorkoutFilter.Type.Time -> res(R.string.time_up)
}

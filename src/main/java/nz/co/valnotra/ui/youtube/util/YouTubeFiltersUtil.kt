/*
 * Extension properties that turn the workout filter and sort selections into display text. Most
 * return a string resource ID, the sort option can also build a combined TextResource, and
 * equipment yields a plain String. Every mapping is an exhaustive when with no else branch, so
 * adding a constant to any of these types stops compilation until a title is chosen here.
 */
package nz.co.valnotra.ui.youtube.util

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.YTWCategory
import nz.co.valnotra.m.pojo.YTWCategoryFilter
import nz.co.valnotra.m.pojo.YTWEquipmentFilter
import nz.co.valnotra.m.pojo.YTWIntensityFilter
import nz.co.valnotra.m.pojo.YTWSortOption
import nz.co.valnotra.m.pojo.YTWTimeFilter
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.joinToRes
import nz.co.valnotra.utils.res

val YTWSortOption.titleResId: Int
    get() = when (this) {
        YTWSortOption.Newest -> R.string.filter_newest
        YTWSortOption.Oldest -> R.string.filter_oldest
        YTWSortOption.Duration -> R.string.filter_duration
    }

/**
 * Builds a two-part label by joining the shared sort_by resource and the option's own name with a
 * single space. For example, Oldest becomes sort_by, a space, then filter_oldest. The name
 * resources match titleResId above, so keep the two mappings in step.
 */
val YTWSortOption.fullTitle: TextResource
    get() = when (this) {
        YTWSortOption.Newest ->
            listOf(
                R.string.sort_by.res(),
                R.string.filter_newest.res()
            ).joinToRes(" ")

        YTWSortOption.Oldest ->
            listOf(
                R.string.sort_by.res(),
                R.string.filter_oldest.res()
            ).joinToRes(" ")

        YTWSortOption.Duration ->
            listOf(
                R.string.sort_by.res(),
                R.string.filter_duration.res()
            ).joinToRes(" ")
    }

/**
 * Any category reuses the generic filter_any text. Defined categories map to the same string
 * resources as the category tabs, except CoolDown, whose tab uses a separate _tab variant.
 */
val YTWCategoryFilter.titleResId: Int
    get() = when (this) {
        is YTWCategoryFilter.AnyCategory -> R.string.filter_any
        is YTWCategoryFilter.DefinedCategory -> when (this.category) {
            YTWCategory.ABS -> R.string.youtube_category_abs
            YTWCategory.Cardio -> R.string.youtube_category_cardio
            YTWCategory.CoolDown -> R.string.youtube_category_cool_down
            YTWCategory.Dance -> R.string.youtube_category_dance
            YTWCategory.FullBody -> R.string.youtube_category_full_body
            YTWCategory.LowerBody -> R.string.youtube_category_lower_body
            YTWCategory.Pilates -> R.string.youtube_category_pilates
            YTWCategory.Standing -> R.string.youtube_category_standing
            YTWCategory.Stretch -> R.string.youtube_category_stretch
            YTWCategory.Strength -> R.string.youtube_category_strength
            YTWCategory.UpperBody -> R.string.youtube_category_upper_body
            YTWCategory.WarmUp -> R.string.youtube_category_warm_up
            YTWCategory.Yoga -> R.string.youtube_category_yoga
            YTWCategory.Sculpt -> R.string.youtube_category_sculpt
        }
    }

/**
 * Each duration bucket maps to its own label, and Any shares filter_any with the intensity and
 * category filters.
 */
val YTWTimeFilter.titleResId: Int
    get() = when (this) {
        YTWTimeFilter.Any -> R.string.filter_any
        YTWTimeFilter.UpToFiveMin -> R.string.filter_up_to_5_mins
        YTWTimeFilter.FiveTenMin -> R.string.filter_5_10_mins
        YTWTimeFilter.TenFifteenMin -> R.string.filter_10_15_mins
        YTWTimeFilter.FifteenTwentyMin -> R.string.filter_15_20_mins
        YTWTimeFilter.TwentyThirtyMin -> R.string.filter_20_30_mins
        YTWTimeFilter.ThirtyFortyMin -> R.string.filter_30_40_mins
        YTWTimeFilter.OverFortyMin -> R.string.filter_over_40_mins
    }

val YTWIntensityFilter.titleResId: Int
    get() = when (this) {
        YTWIntensityFilter.Any -> R.string.filter_any
        YTWIntensityFilter.Low -> R.string.filter_low
        YTWIntensityFilter.Medium -> R.string.filter_medium
        YTWIntensityFilter.Hard -> R.string.filter_hard
    }

/**
 * Returns a String rather than a resource ID. AnyEquipment is a fixed English literal, while
 * defined equipment takes its text from the equipment value itself.
 */
val YTWEquipmentFilter.title: String
    get() = when (this) {
        YTWEquipmentFilter.AnyEquipment -> "Any"
        is YTWEquipmentFilter.DefinedEquipment -> this.title
    }

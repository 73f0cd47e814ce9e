/*
 * Maps each tab, which is either a workout category or a fixed duration, to its title string and
 * icon drawable. The YTWTab-level properties only branch on the subtype. After the is-check smart
 * casts this, Kotlin resolves the name to the more specific Category or Duration extension, so the
 * call does not recurse. Both levels are exhaustive whens, so a new tab subtype, category or
 * duration fails to compile until it gets entries here.
 */
package nz.co.valnotra.ui.youtube.util

import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.YTWCategory
import nz.co.valnotra.m.pojo.YTWDuration
import nz.co.valnotra.m.pojo.YTWTab

val YTWTab.tabTitleResId: Int
    get() = when (this) {
        is YTWTab.Category -> tabTitleResId
        is YTWTab.Duration -> tabTitleResId
    }

val YTWTab.Category.tabTitleResId: Int
    get() = when (category) {
        YTWCategory.ABS -> R.string.youtube_category_abs
        YTWCategory.Cardio -> R.string.youtube_category_cardio
        // CoolDown uses a tab-specific string, unlike the category filter title, which uses
        // youtube_category_cool_down.
        YTWCategory.CoolDown -> R.string.youtube_category_cool_down_tab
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

/**
 * Durations are single values from 5 to 45 minutes, not the ranges used by the time filter. Their
 * titles and icons share the youtube_category_ prefix with the category tabs.
 */
val YTWTab.Duration.tabTitleResId: Int
    get() = when (duration) {
        YTWDuration.FiveMin -> R.string.youtube_category_5_min
        YTWDuration.TenMin -> R.string.youtube_category_10_min
        YTWDuration.FifteenMin -> R.string.youtube_category_15_min
        YTWDuration.TwentyMin -> R.string.youtube_category_20_min
        YTWDuration.ThirtyMin -> R.string.youtube_category_30_min
        YTWDuration.FortyFiveMin -> R.string.youtube_category_45_min
    }

/**
 * Dispatches on the subtype in the same way as tabTitleResId, handing off to the Category or
 * Duration icon mapping below.
 */
val YTWTab.tabIconResId: Int
    get() = when (this) {
        is YTWTab.Category -> tabIconResId
        is YTWTab.Duration -> tabIconResId
    }

val YTWTab.Category.tabIconResId: Int
    get() = when (category) {
        YTWCategory.ABS -> R.drawable.ic_youtube_category_abs
        YTWCategory.Cardio -> R.drawable.ic_youtube_category_cardio
        YTWCategory.CoolDown -> R.drawable.ic_youtube_category_cool_down
        YTWCategory.Dance -> R.drawable.ic_youtube_category_dance
        YTWCategory.FullBody -> R.drawable.ic_youtube_category_full_body
        YTWCategory.LowerBody -> R.drawable.ic_youtube_category_lower_body
        YTWCategory.Pilates -> R.drawable.ic_youtube_category_pilates
        YTWCategory.Standing -> R.drawable.ic_youtube_category_standing
        YTWCategory.Stretch -> R.drawable.ic_youtube_category_stretch
        YTWCategory.Strength -> R.drawable.ic_youtube_category_strength
        YTWCategory.UpperBody -> R.drawable.ic_youtube_category_upper_body
        YTWCategory.WarmUp -> R.drawable.ic_youtube_category_warm_up
        // Sculpt and Yoga have no icon of their own here. They reuse the strength and warm-up
        // drawables, so each of those icons appears on two tabs.
        YTWCategory.Sculpt -> R.drawable.ic_youtube_category_strength
        YTWCategory.Yoga -> R.drawable.ic_youtube_category_warm_up
    }

val YTWTab.Duration.tabIconResId: Int
    get() = when (duration) {
        YTWDuration.FiveMin -> R.drawable.ic_youtube_category_5_min
        YTWDuration.TenMin -> R.drawable.ic_youtube_category_10_min
        YTWDuration.FifteenMin -> R.drawable.ic_youtube_category_15_min
        YTWDuration.TwentyMin -> R.drawable.ic_youtube_category_20_min
        YTWDuration.ThirtyMin -> R.drawable.ic_youtube_category_30_min
        YTWDuration.FortyFiveMin -> R.drawable.ic_youtube_category_45_min
    }

/*
 * Declares what a YouTube tab presenter can show: a tab, its filter options and its video list,
 * alongside the base view calls.
 */
package nz.co.valnotra.pvr.presentersYouTube

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.youtube.entity.ListVideoItem

/**
 * Every call on this view defaults to AddToEndSingleStrategy unless a method names its own.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface YouTubeTabView : BaseView {
    fun setTab(youTubeTab: YTWTab)
    fun setFilters(items: List<YouTubeWorkoutFilter>)
    fun setVideos(items: List<ListVideoItem>)
}

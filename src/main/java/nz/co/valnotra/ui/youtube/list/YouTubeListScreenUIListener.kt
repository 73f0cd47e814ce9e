/*
 * Callbacks the list screen calls on user actions: video taps, search and query edits, showing or
 * removing filters, and tab selection. The fragment passes its view model as the implementation.
 */
package nz.co.valnotra.ui.youtube.list

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter

public interface YouTubeListScreenUIListener {
    public fun onWorkoutItemClick(workout: ApiYouTubeVideo)
    
    public fun onSearchClick()
    
    public fun onClearQueryClick()
    
    public fun onQueryChanged(query: String)
    
    public fun onRemoveFilter(filter: YouTubeWorkoutFilter)
    
    public fun onShowFilters()
    
    public fun onStartSearchClick()
    
    public fun onYouTubeTabClick(tab: YTWTab)
    
}

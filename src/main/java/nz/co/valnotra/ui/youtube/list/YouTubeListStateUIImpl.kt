/*
 * Mutable form of the list state. Constructor values seed MutableState holders that the interface
 * exposes as plain State. Every parameter has a default, so a no-argument instance starts with
 * empty tabs and filters and a default header and content.
 */
package nz.co.valnotra.ui.youtube.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.ui.compose.components.ContentListHeaderState
import nz.co.valnotra.ui.compose.components.ContentListState
import nz.co.valnotra.ui.compose.entity.FilterItemUI
import nz.co.valnotra.ui.youtube.entity.ListVideoItem

public class YouTubeListStateUIImpl(
    override val header: ContentListHeaderState = ContentListHeaderState(),
    tabs: List<YTWTab> = listOf(),
    content: ContentListState<ListVideoItem> = ContentListState(),
    filters: List<FilterItemUI<YouTubeWorkoutFilter>> = listOf()
) : YouTubeListStateUI {
    /**
     * The override is narrowed to MutableState so that holders of the concrete type can assign new
     * values, which recomposes readers.
     */
    public override val tabs: MutableState<List<YTWTab>> = mutableStateOf(tabs)
    
    public override val content: MutableState<ContentListState<ListVideoItem>> =
            mutableStateOf(content)
    
    public override val filters: MutableState<List<FilterItemUI<YouTubeWorkoutFilter>>> =
            mutableStateOf(filters)
}

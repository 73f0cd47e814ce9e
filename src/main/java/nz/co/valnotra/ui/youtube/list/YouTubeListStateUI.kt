/*
 * Read-only view of the list screen's state. Tabs, content and filters are Compose State holders,
 * so composables that read them recompose when the values change. The header is a plain object.
 */
package nz.co.valnotra.ui.youtube.list

import androidx.compose.runtime.State
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.ui.compose.components.ContentListHeaderState
import nz.co.valnotra.ui.compose.components.ContentListState
import nz.co.valnotra.ui.compose.entity.FilterItemUI
import nz.co.valnotra.ui.youtube.entity.ListVideoItem

public interface YouTubeListStateUI {
    public abstract val header: ContentListHeaderState
    
    public abstract val tabs: State<List<YTWTab>>
    
    public abstract val content: State<ContentListState<ListVideoItem>>
    
    public abstract val filters: State<List<FilterItemUI<YouTubeWorkoutFilter>>>
    
}

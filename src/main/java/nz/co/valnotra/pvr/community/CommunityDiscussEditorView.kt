/*
 * Declares the screen contract for editing a community discussion. The presenter pushes the title
 * and post text, the tag list and the full attachment list, then adds, updates or removes single
 * attachments as they change.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.pvr.base.BaseView

/**
 * Every command keeps only its latest call in the replay queue, so a view that reattaches gets the
 * last value of each method.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CommunityDiscussEditorView : BaseView
{
    fun setInput(dataInput: UiData)
    fun setTags(tags: List<CommunityTag>)
    fun setAttaches(attaches: List<CommunityAttach>)
    fun addAttach(attach: CommunityAttach)
    fun updateAttach(attach: CommunityAttach)
    fun removeAttach(attach: CommunityAttach)
    
    data class UiData
    // Attaches defaults to an empty list, so input with text only needs no list.
    constructor(val title: String, val post: String, val attaches: List<CommunityAttach> = ArrayList())
    {
        // Both title and post must hold more than blanks. Attaches play no part in validity.
        fun isValid(): Boolean = title.isNotEmpty() && title.isNotBlank() &&
            post.isNotEmpty() && post.isNotBlank()
    }
}

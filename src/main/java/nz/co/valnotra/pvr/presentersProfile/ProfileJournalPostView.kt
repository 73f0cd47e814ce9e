/*
 * Defines the view contract for the journal post screen. Each command, including setUpdatePost,
 * keeps only its latest call queued for replay.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileJournalPostView : BaseView {

    fun setUpdatePost(journalPost: JournalPost)
}

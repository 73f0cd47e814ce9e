package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView
import java.io.File

/**
 * Every command but the share is queued with AddToEndSingleStrategy, so a reattached view replays
 * only the latest call of each command name.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfilePageJournalView : BaseView {
    fun setJournalPosts(journalPosts: List<JournalPost>)
    fun showWeekPosts(weekNum: WeekNum)
    fun showSelectWeekNum(list: List<WeekNum>, currentWeek: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareJournalPosts(file: File)
}

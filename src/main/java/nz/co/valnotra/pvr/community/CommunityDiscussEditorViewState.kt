/*
 * Stands in for the editor view on the presenter side and records each call so it can be replayed.
 * Each method wraps its arguments in a command, lets the command queue record it, forwards the
 * call to every attached view, then notifies the queue again. When no view is attached, the
 * command is only queued and runs once a view attaches. Every command uses AddToEndSingleStrategy,
 * so a new call of one command class drops the queued call of that same class and goes to the end
 * of the queue.
 */
package nz.co.valnotra.pvr.community

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.pvr.base.BaseView

/**
 * The presenter calls this object as if it were the view. It fans each call out to the views in
 * mViews and keeps mViewCommands for replay.
 */
open class `CommunityDiscussEditorView$$State` : MvpViewState<CommunityDiscussEditorView>(), CommunityDiscussEditorView
{
    override fun setInput(dataInput: CommunityDiscussEditorView.UiData)
    {
        val command = SetInputCommand(dataInput)
        // This runs before the view check so the call is queued even with no view attached. Under
        // this strategy it also removes the earlier SetInputCommand.
        mViewCommands.beforeApply(command)
        
        // The early return skips afterApply. The command stays queued and is applied through apply
        // when a view attaches.
        if (mViews == null || mViews.isEmpty()) return
        
        // Every attached view gets the same UiData instance, in the order mViews iterates.
        for (view in mViews) view.setInput(dataInput)
        
        // With AddToEndSingleStrategy the command stays queued after delivery, so a view attached
        // later still receives the latest input.
        mViewCommands.afterApply(command)
    }
    
    // This is an inner class so each command belongs to this state. apply re-invokes the view with
    // the arguments stored at call time.
    inner class SetInputCommand(val dataInput: CommunityDiscussEditorView.UiData)
        : ViewCommand<CommunityDiscussEditorView>("setInput", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.setInput(dataInput)
    }
    
    override fun setTags(tags: List<CommunityTag>)
    {
        // A new tag list replaces the queued one, so replay shows only the latest tags.
        val command = SetTagsCommand(tags)
        mViewCommands.beforeApply(command)
        
        if (mViews == null || mViews.isEmpty()) return
        
        for (view in mViews) view.setTags(tags)
        
        mViewCommands.afterApply(command)
    }
    
    inner class SetTagsCommand(val tags: List<CommunityTag>)
        : ViewCommand<CommunityDiscussEditorView>("setTags", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.setTags(tags)
    }
    
    override fun setAttaches(attaches: List<CommunityAttach>)
    {
        // A later setAttaches replaces the queued full list, but it does not remove queued add,
        // update or remove commands, because those are other command classes.
        val command = SetAttachesCommand(attaches)
        mViewCommands.beforeApply(command)
        
        if (mViews == null || mViews.isEmpty()) return
        
        for (view in mViews) view.setAttaches(attaches)
        
        mViewCommands.afterApply(command)
    }
    
    inner class SetAttachesCommand(val attaches: List<CommunityAttach>)
        : ViewCommand<CommunityDiscussEditorView>("setAttaches", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.setAttaches(attaches)
    }
    
    override fun addAttach(attach: CommunityAttach)
    {
        // Only the latest AddAttachCommand stays queued. For example, addAttach(a) then
        // addAttach(b) with no view attached replays only b.
        val command = AddAttachCommand(attach)
        mViewCommands.beforeApply(command)
        
        if (mViews == null || mViews.isEmpty()) return
         
        for (view in mViews) view.addAttach(attach)
    
        mViewCommands.afterApply(command)
    }
    
    inner class AddAttachCommand(val attach: CommunityAttach)
        : ViewCommand<CommunityDiscussEditorView>("addAttach", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.addAttach(attach)
    }
    
    override fun updateAttach(attach: CommunityAttach)
    {
        // As with add, only the last updated attachment is kept for replay.
        val command = UpdateAttachCommand(attach)
        mViewCommands.beforeApply(command)
        
        if (mViews == null || mViews.isEmpty()) return
        
        for (view in mViews) view.updateAttach(attach)
        
        mViewCommands.afterApply(command)
    }
    
    inner class UpdateAttachCommand(val attach: CommunityAttach)
        : ViewCommand<CommunityDiscussEditorView>("updateAttach", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.updateAttach(attach)
    }
    
    override fun removeAttach(attach: CommunityAttach)
    {
        // Only the last removed attachment is kept for replay.
        val command = RemoveAttachCommand(attach)
        mViewCommands.beforeApply(command)
        
        if (mViews == null || mViews.isEmpty()) return
        
        for (view in mViews) view.removeAttach(attach)
        
        mViewCommands.afterApply(command)
    }
    
    inner class RemoveAttachCommand(val attach: CommunityAttach)
        : ViewCommand<CommunityDiscussEditorView>("removeAttach", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.removeAttach(attach)
    }
    
    override fun showProgress(visible: Boolean)
    {
        // ShowProgressCommand and ShowProgress1Command share the tag "showProgress" but are
        // separate classes. A one-argument call and a two-argument call therefore both stay queued
        // and both replay.
        val command = ShowProgressCommand(visible)
        mViewCommands.beforeApply(command)
        
        if (mViews == null || mViews.isEmpty()) return
        
        for (view in mViews) view.showProgress(visible)
        
        mViewCommands.afterApply(command)
    }
    
    inner class ShowProgressCommand(val visible: Boolean)
        : ViewCommand<CommunityDiscussEditorView>("showProgress", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.showProgress(visible)
    }
    
    override fun showProgress(visible: Boolean, isModal: Boolean)
    {
        // This overload passes isModal along with visibility. It does not replace a queued
        // one-argument showProgress.
        val command = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(command)
        
        if (mViews == null || mViews.isEmpty()) return
        
        for (view in mViews) view.showProgress(visible, isModal)
        
        mViewCommands.afterApply(command)
    }
    
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean)
        : ViewCommand<CommunityDiscussEditorView>("showProgress", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.showProgress(visible, isModal)
    }
    
    override fun showError(msgType: BaseView.ErrorMessage)
    {
        // A typed error and a text error use separate command classes, so the latest of each is
        // kept.
        val command = ShowErrorCommand(msgType)
        mViewCommands.beforeApply(command)
        
        if (mViews == null || mViews.isEmpty()) return
        
        for (view in mViews) view.showError(msgType)
        
        mViewCommands.afterApply(command)
    }
    
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage)
        : ViewCommand<CommunityDiscussEditorView>("showError", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.showError(msgType)
    }
    
    override fun showError(text: String)
    {
        // The raw text is stored unchanged and shown again on replay.
        val command = ShowError1Command(text)
        mViewCommands.beforeApply(command)
        
        if (mViews == null || mViews.isEmpty()) return
        
        for (view in mViews) view.showError(text)
        
        mViewCommands.afterApply(command)
    }
    
    inner class ShowError1Command(val text: String)
        : ViewCommand<CommunityDiscussEditorView>("showError", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.showError(text)
    }
    
    override fun finishActivity()
    {
        // The finish request is queued like every other command, so a view that attaches after
        // this call also receives finishActivity.
        val command = FinishActivityCommand()
        mViewCommands.beforeApply(command)
        
        if (mViews == null || mViews.isEmpty()) return
        
        for (view in mViews) view.finishActivity()
        
        mViewCommands.afterApply(command)
    }
    
    inner class FinishActivityCommand
        : ViewCommand<CommunityDiscussEditorView>("finishActivity", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.finishActivity()
    }
    
    override fun finishAffinity()
    {
        // This follows the same record, forward and notify order as finishActivity, under its own
        // command class.
        val command = FinishAffinityCommand()
        mViewCommands.beforeApply(command)
        
        if (mViews == null || mViews.isEmpty()) return
        
        for (view in mViews) view.finishAffinity()
        
        mViewCommands.afterApply(command)
    }
    
    inner class FinishAffinityCommand
        : ViewCommand<CommunityDiscussEditorView>("finishAffinity", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: CommunityDiscussEditorView) = view.finishAffinity()
    }
}

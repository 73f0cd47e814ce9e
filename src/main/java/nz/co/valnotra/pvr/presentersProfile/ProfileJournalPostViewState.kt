/*
 * Mirrors every ProfileJournalPostView call through Moxy's view state, so commands reach attached
 * views and are also kept for views that attach later. Each override wraps its arguments in a
 * matching inner command and registers it with mViewCommands under the AddToEndSingle strategy. It
 * then forwards the call to each attached view and reports completion. The inner command classes
 * hold the saved arguments and replay them through apply when the queue is restored to a view.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import nz.co.valnotra.pvr.base.BaseView

class `ProfileJournalPostView$$State` :
  MvpViewState<ProfileJournalPostView>(), ProfileJournalPostView {
  override fun setUpdatePost(post: JournalPost) {
    val viewCommand = SetUpdatePostCommand(post)
    // The command is registered before the empty-view check, so it is stored even when no view is
    // attached and is replayed on the next attach.
    mViewCommands.beforeApply(viewCommand)
    // With no views the method returns early and skips afterApply, but the command stays in the
    // queue.
    if(mViews == null || mViews.isEmpty()) {
      return
    }

    for(view in mViews) {
      view.setUpdatePost(post)
    }
    // afterApply runs only after every attached view has received the call, and it hands the
    // delivered command back to its strategy.
    mViewCommands.afterApply(viewCommand)
  }

  
    override fun showProgress(visible: Boolean) {
        val viewCommand = ShowProgressCommand(visible)
        mViewCommands.beforeApply(viewCommand)
        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for(view in mViews) {
            view.showProgress(visible)
        }
        mViewCommands.afterApply(viewCommand)
    }
    
    override fun showProgress(visible: Boolean, isModal: Boolean) {
        // ShowProgress1Command wraps the two-argument overload. The numeral only separates it from
        // the one-argument command class.
        val viewCommand = ShowProgress1Command(visible, isModal)
        mViewCommands.beforeApply(viewCommand)
        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for(view in mViews) {
            view.showProgress(visible, isModal)
        }
        mViewCommands.afterApply(viewCommand)
    }
    
    override fun showError(message: BaseView.ErrorMessage) {
        val viewCommand = ShowErrorCommand(message)
        mViewCommands.beforeApply(viewCommand)
        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for(view in mViews) {
            view.showError(message)
        }
        mViewCommands.afterApply(viewCommand)
    }
    
    override fun showError(text: String) {
        val viewCommand = ShowError1Command(text)
        mViewCommands.beforeApply(viewCommand)
        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for(view in mViews) {
            view.showError(text)
        }
        mViewCommands.afterApply(viewCommand)
    }
    
    override fun finishActivity() {
        val viewCommand = FinishActivityCommand()
        mViewCommands.beforeApply(viewCommand)
        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for(view in mViews) {
            view.finishActivity()
        }
        mViewCommands.afterApply(viewCommand)
    }
    
    override fun finishAffinity() {
        val viewCommand = FinishAffinityCommand()
        mViewCommands.beforeApply(viewCommand)
        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for(view in mViews) {
            view.finishAffinity()
        }
        mViewCommands.afterApply(viewCommand)
    }
    

  /**
   * Holds the post so that apply can repeat setUpdatePost on a view that attaches after the
   * original call.
   */
  inner class SetUpdatePostCommand(val journalPost: JournalPost) : ViewCommand<ProfileJournalPostView>("setUpdatePost", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfileJournalPostView) {
      view.setUpdatePost(journalPost)
    }
  }
  
    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<ProfileJournalPostView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileJournalPostView) {
            view.showProgress(visible)
        }
    }
    
    /**
     * Shares the "showProgress" tag with ShowProgressCommand, but apply calls the two-argument
     * overload.
     */
    inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<ProfileJournalPostView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileJournalPostView) {
            view.showProgress(visible, isModal)
        }
    }
    
    inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<ProfileJournalPostView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileJournalPostView) {
            view.showError(msgType)
        }
    }
    
    /**
     * Follows the same pairing as the progress commands: the tag matches ShowErrorCommand, while
     * apply calls the String overload.
     */
    inner class ShowError1Command(val text: String) : ViewCommand<ProfileJournalPostView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileJournalPostView) {
            view.showError(text)
        }
    }
    
    /**
     * Carries no arguments, and apply only repeats finishActivity on the view.
     */
    inner class FinishActivityCommand : ViewCommand<ProfileJournalPostView>("finishActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileJournalPostView) {
            view.finishActivity()
        }
    }
    
    inner class FinishAffinityCommand : ViewCommand<ProfileJournalPostView>("finishAffinity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileJournalPostView) {
            view.finishAffinity()
        }
    }
    
}

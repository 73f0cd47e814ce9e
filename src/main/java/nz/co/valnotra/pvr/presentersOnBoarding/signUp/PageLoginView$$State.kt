/*
 * Stands between the presenter and every attached PageLoginView. Each view method here wraps its
 * arguments in a command, records it in the shared mViewCommands queue, and then calls the same
 * method on each view in mViews. Because the queue keeps the commands, a view that attaches later,
 * for example after a rotation, gets them replayed through each command's apply. Every command
 * uses AddToEndSingleStrategy, so only the newest command of a kind stays queued and repeated
 * calls do not pile up. Every method follows the same order: beforeApply, then the view calls,
 * then afterApply.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.m.pojo.UserLoginData
import nz.co.valnotra.pvr.base.BaseView

class `PageLoginView$$State` : MvpViewState<PageLoginView>(), PageLoginView{
  /**
   * Holds the form data, so the same values can be pushed again to a view that attaches after the
   * call.
   */
  inner class SetInputCommand(val value: UserLoginData)
        : ViewCommand<PageLoginView>("setInput", AddToEndSingleStrategy::class.java) {
      override fun apply(view: PageLoginView) {
        view.setInput(value)
      }
    }

  override fun setInput(data: UserLoginData) {
    SetInputCommand(data).let {
      // Queues the command first, so it survives even when no view is attached right now.
      mViewCommands.beforeApply(it)
      // With no attached view the call stops here, and afterApply is not reached; the queued
      // command is applied when a view attaches.
      if (mViews == null || mViews.isEmpty()) {
        return@let it
      }
      mViews.forEach {
        view -> view.setInput(data)
      }
      // Lets the strategy act once the views have run the command.
      mViewCommands.afterApply(it)
      return@let it
    }
  }

  /**
   * This overload takes no isModal flag, yet its tag is the same "showProgress" string used by
   * ShowProgress1Command.
   */
  inner class ShowProgressCommand(val visible: Boolean)
        : ViewCommand<PageLoginView>("showProgress", AddToEndSingleStrategy::class.java) {
      override fun apply(view: PageLoginView) {
        view.showProgress(visible)
      }
    }

  override fun showProgress(visible: Boolean) {
    ShowProgressCommand(visible).let {
      mViewCommands.beforeApply(it)
      if (mViews == null || mViews.isEmpty()) {
        return@let it
      }
      mViews.forEach {
        view -> view.showProgress(visible)
      }
      mViewCommands.afterApply(it)
      return@let it
    }
  }

  /**
   * Carries both flags, so a replay restores modal or inline progress as it was last shown.
   */
  inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean)
        : ViewCommand<PageLoginView>("showProgress", AddToEndSingleStrategy::class.java) {
      override fun apply(view: PageLoginView) {
        view.showProgress(visible, isModal)
      }
    }

  override fun showProgress(visible: Boolean,isModal: Boolean) {
    ShowProgress1Command(visible, isModal).let {
      mViewCommands.beforeApply(it)
      if (mViews == null || mViews.isEmpty()) {
        return@let it
      }
      mViews.forEach {
        view -> view.showProgress(visible, isModal)
      }
      mViewCommands.afterApply(it)
      return@let it
    }
  }

  /**
   * Takes a BaseView.ErrorMessage value; ShowError1Command instead carries ready text, such as the
   * message doOnUnauthorized passes.
   */
  inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage)
        : ViewCommand<PageLoginView>("showError", AddToEndSingleStrategy::class.java) {
      override fun apply(view: PageLoginView) {
        view.showError(msgType)
      }
    }

  override fun showError(msgType: BaseView.ErrorMessage) {
    ShowErrorCommand(msgType).let {
      mViewCommands.beforeApply(it)
      if (mViews == null || mViews.isEmpty()) {
        return@let it
      }
      mViews.forEach {
        view -> view.showError(msgType)
      }
      mViewCommands.afterApply(it)
      return@let it
    }
  }

  inner class ShowError1Command(val text: String)
        : ViewCommand<PageLoginView>("showError", AddToEndSingleStrategy::class.java) {
      override fun apply(view: PageLoginView) {
        view.showError(text)
      }
    }

  override fun showError(text: String) {
    ShowError1Command(text).let {
      mViewCommands.beforeApply(it)
      if (mViews == null || mViews.isEmpty()) {
        return@let it
      }
      mViews.forEach {
        view -> view.showError(text)
      }
      mViewCommands.afterApply(it)
      return@let it
    }
  }

  /**
   * Has no arguments, so a replay simply repeats finishActivity on the newly attached view.
   */
  inner class FinishActivityCommand
        : ViewCommand<PageLoginView>("finishActivity", AddToEndSingleStrategy::class.java) {
      override fun apply(view: PageLoginView) {
        view.finishActivity()
      }
    }

  override fun finishActivity() {
    FinishActivityCommand().let {
      mViewCommands.beforeApply(it)
      if (mViews == null || mViews.isEmpty()) {
        return@let it
      }
      mViews.forEach {
        view -> view.finishActivity()
      }
      mViewCommands.afterApply(it)
      return@let it
    }
  }

  /**
   * Like FinishActivityCommand, it carries no data and only repeats the call on replay.
   */
  inner class FinishAffinityCommand
        : ViewCommand<PageLoginView>("finishAffinity", AddToEndSingleStrategy::class.java) {
      override fun apply(view: PageLoginView) {
        view.finishAffinity()
      }
    }

  override fun finishAffinity() {
    FinishAffinityCommand().let {
      mViewCommands.beforeApply(it)
      if (mViews == null || mViews.isEmpty()) {
        return@let it
      }
      mViews.forEach {
        view -> view.finishAffinity()
      }
      mViewCommands.afterApply(it)
      return@let it
    }
  }
}

/*
 * Stands in for the attached ResetPasswordView instances: each view method wraps its arguments in
 * a matching inner command and hands it to mViewCommands.beforeApply, so it is recorded under
 * AddToEndSingleStrategy. Only when at least one view is attached does it call that method on each
 * of them and then afterApply. With no view attached the call only lands in mViewCommands, and a
 * view that attaches later receives it through the command's apply. Each apply repeats the
 * original call with the stored arguments, so a replay looks to the view exactly like a live call.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.MvpViewState
import nz.co.valnotra.pvr.base.BaseView

@Suppress("unused", "CanSealedSubClassBeObject", "MemberVisibilityCanBePrivate")
class `ResetPasswordView$$State` : MvpViewState<ResetPasswordView>(), ResetPasswordView {

  override fun setInput(value: ResetPasswordView.UiInput) {
    val command = SetInputCommand(value)
    // Recording happens before the live dispatch, so the command is kept even when no view
    // receives it now.
    mViewCommands.beforeApply(command)
    if (mViews?.isNotEmpty() == true) {
      mViews.forEach { it.setInput(value) }
      mViewCommands.afterApply(command)
    }
  }

  /**
   * Holds the input value so a later apply can pass the same UiInput to a newly attached view; the
   * tag setInput names the command for the strategy.
   */
  inner class SetInputCommand(val value: ResetPasswordView.UiInput) :
      com.arellomobile.mvp.viewstate.ViewCommand<ResetPasswordView>(
          "setInput", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {
    override fun apply(view: ResetPasswordView) {
      view.setInput(value)
    }
  }

  override fun setButtonResetEnable(isEnable: Boolean) {
    val command = SetButtonResetEnableCommand(isEnable)
    mViewCommands.beforeApply(command)
    if (mViews?.isNotEmpty() == true) {
      mViews.forEach { it.setButtonResetEnable(isEnable) }
      mViewCommands.afterApply(command)
    }
  }

  /**
   * Carries the button flag; under AddToEndSingleStrategy a newer command of this type replaces
   * the stored one, so a view gets only the latest enable state.
   */
  inner class SetButtonResetEnableCommand(val isEnable: Boolean) :
      com.arellomobile.mvp.viewstate.ViewCommand<ResetPasswordView>(
          "setButtonResetEnable", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {
    override fun apply(view: ResetPasswordView) {
      view.setButtonResetEnable(isEnable)
    }
  }

  override fun hideKeyboardNow() {
    val command = HideKeyboardNowCommand()
    mViewCommands.beforeApply(command)
    if (mViews?.isNotEmpty() == true) {
      mViews.forEach { it.hideKeyboardNow() }
      mViewCommands.afterApply(command)
    }
  }

  inner class HideKeyboardNowCommand :
      com.arellomobile.mvp.viewstate.ViewCommand<ResetPasswordView>(
          "hideKeyboardNow", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {
    override fun apply(view: ResetPasswordView) {
      view.hideKeyboardNow()
    }
  }

  /**
   * Follows the same record-then-dispatch order, so a success message sent with no view attached
   * waits in mViewCommands.
   */
  override fun showSuccessMessage() {
    val command = ShowSuccessMessageCommand()
    mViewCommands.beforeApply(command)
    if (mViews?.isNotEmpty() == true) {
      mViews.forEach { it.showSuccessMessage() }
      mViewCommands.afterApply(command)
    }
  }

  inner class ShowSuccessMessageCommand :
      com.arellomobile.mvp.viewstate.ViewCommand<ResetPasswordView>(
          "showSuccessMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {
    override fun apply(view: ResetPasswordView) {
      view.showSuccessMessage()
    }
  }

  override fun showProgress(visible: Boolean) {
    val command = ShowProgressCommand(visible)
    mViewCommands.beforeApply(command)
    if (mViews?.isNotEmpty() == true) {
      mViews.forEach { it.showProgress(visible) }
      mViewCommands.afterApply(command)
    }
  }

  inner class ShowProgressCommand(val visible: Boolean) :
      com.arellomobile.mvp.viewstate.ViewCommand<ResetPasswordView>(
          "showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {
    override fun apply(view: ResetPasswordView) {
      view.showProgress(visible)
    }
  }

  /**
   * Overload with a modal flag; it gets its own command class, ShowProgress1Command, even though
   * both share the showProgress tag.
   */
  override fun showProgress(visible: Boolean, isModal: Boolean) {
    val command = ShowProgress1Command(visible, isModal)
    mViewCommands.beforeApply(command)
    if (mViews?.isNotEmpty() == true) {
      mViews.forEach { it.showProgress(visible, isModal) }
      mViewCommands.afterApply(command)
    }
  }

  inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) :
      com.arellomobile.mvp.viewstate.ViewCommand<ResetPasswordView>(
          "showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {
    override fun apply(view: ResetPasswordView) {
      view.showProgress(visible, isModal)
    }
  }

  override fun showError(message: BaseView.ErrorMessage) {
    val command = ShowErrorCommand(message)
    mViewCommands.beforeApply(command)
    if (mViews?.isNotEmpty() == true) {
      mViews.forEach { it.showError(message) }
      mViewCommands.afterApply(command)
    }
  }

  /**
   * Stores the BaseView.ErrorMessage under the name msgType and passes it back unchanged in apply.
   */
  inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) :
      com.arellomobile.mvp.viewstate.ViewCommand<ResetPasswordView>(
          "showError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {
    override fun apply(view: ResetPasswordView) {
      view.showError(msgType)
    }
  }

  override fun showError(text: String) {
    val command = ShowError1Command(text)
    mViewCommands.beforeApply(command)
    if (mViews?.isNotEmpty() == true) {
      mViews.forEach { it.showError(text) }
      mViewCommands.afterApply(command)
    }
  }

  /**
   * Text-based error command; it shares the showError tag with ShowErrorCommand but is a separate
   * class holding a plain String.
   */
  inner class ShowError1Command(val text: String) :
      com.arellomobile.mvp.viewstate.ViewCommand<ResetPasswordView>(
          "showError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {
    override fun apply(view: ResetPasswordView) {
      view.showError(text)
    }
  }

  /**
   * Recorded and dispatched like the others, so finishActivity issued with no view attached is
   * kept rather than lost.
   */
  override fun finishActivity() {
    val command = FinishActivityCommand()
    mViewCommands.beforeApply(command)
    if (mViews?.isNotEmpty() == true) {
      mViews.forEach { it.finishActivity() }
      mViewCommands.afterApply(command)
    }
  }

  inner class FinishActivityCommand :
      com.arellomobile.mvp.viewstate.ViewCommand<ResetPasswordView>(
          "finishActivity", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {
    override fun apply(view: ResetPasswordView) {
      view.finishActivity()
    }
  }

  override fun finishAffinity() {
    val command = FinishAffinityCommand()
    mViewCommands.beforeApply(command)
    if (mViews?.isNotEmpty() == true) {
      mViews.forEach { it.finishAffinity() }
      mViewCommands.afterApply(command)
    }
  }

  /**
   * Takes no arguments, so apply only repeats the finishAffinity call on the given view.
   */
  inner class FinishAffinityCommand :
      com.arellomobile.mvp.viewstate.ViewCommand<ResetPasswordView>(
          "finishAffinity", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {
    override fun apply(view: ResetPasswordView) {
      view.finishAffinity()
    }
  }
}

/*
 * Relays the settings presenter's calls to attached settings screens through a replay queue. Each
 * override builds a command holding its arguments and registers it under that command's strategy.
 * It then calls every attached view and finally hands the command back to the strategy. The week
 * picker, relaunch and file share are one-shot, while the inherited progress, error and finish
 * calls keep their latest value for views that attach later.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import java.io.File
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView

/**
 * Acts as the ProfileSettingView the presenter talks to; mViews holds the attached screens, and
 * mViewCommands holds the pending and replayable commands.
 */
class `ProfileSettingView$$State` : MvpViewState<ProfileSettingView>(), ProfileSettingView {

  override fun showSelectResetWeek(list: List<WeekNum>, currentWeek: Int) {
    val command = ShowSelectResetWeekCommand(list, currentWeek)
    // Queued before the check for views, so a week picker requested while no screen is attached is
    // shown once one attaches.
    mViewCommands.beforeApply(command)
    // The early return leaves afterApply uncalled, which keeps a one-shot command pending instead
    // of discarding it.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.showSelectResetWeek(list, currentWeek)
    }
    // For the one-shot week picker this removes the command, so it is not offered again when a
    // view reattaches.
    mViewCommands.afterApply(command)
  }

  /**
   * The File is held by ShareFileCommand, so a share requested with no view attached runs with
   * that same file once one attaches.
   */
  override fun shareFile(file: File) {
    val command = ShareFileCommand(file)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.shareFile(file)
    }
    mViewCommands.afterApply(command)
  }

  override fun finishActivity() {
    val command = FinishActivityCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.finishActivity()
    }
    mViewCommands.afterApply(command)
  }

  override fun showError(msgType: BaseView.ErrorMessage) {
    val command = ShowErrorCommand(msgType)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.showError(msgType)
    }
    mViewCommands.afterApply(command)
  }

  /**
   * Error text goes through ShowError1Command, a different class from the ErrorMessage variant,
   * though both are tagged showError.
   */
  override fun showError(text: String) {
    val command = ShowError1Command(text)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.showError(text)
    }
    mViewCommands.afterApply(command)
  }

  /**
   * Like the other settings actions, this is delivered once; after the views have run it,
   * afterApply drops it from the queue.
   */
  override fun relaunchFromSplashScreen() {
    val command = RelaunchFromSplashScreenCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.relaunchFromSplashScreen()
    }
    mViewCommands.afterApply(command)
  }

  override fun finishAffinity() {
    val command = FinishAffinityCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.finishAffinity()
    }
    mViewCommands.afterApply(command)
  }

  override fun showProgress(visible: Boolean, isModal: Boolean) {
    val command = ShowProgress1Command(visible, isModal)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.showProgress(visible, isModal)
    }
    mViewCommands.afterApply(command)
  }

  override fun showProgress(visible: Boolean) {
    val command = ShowProgressCommand(visible)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.showProgress(visible)
    }
    mViewCommands.afterApply(command)
  }

  /**
   * Carries both the week list and the current week value into replay, and apply passes them
   * unchanged to the view.
   */
  inner class ShowSelectResetWeekCommand(val list: List<WeekNum>, val currentWeek: Int) : ViewCommand<ProfileSettingView>("showSelectResetWeek", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ProfileSettingView) {
      view.showSelectResetWeek(list, currentWeek)
    }
  }

  inner class RelaunchFromSplashScreenCommand : ViewCommand<ProfileSettingView>("relaunchFromSplashScreen", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ProfileSettingView) {
      view.relaunchFromSplashScreen()
    }
  }

  /**
   * The one-shot strategy here mirrors the annotation on shareFile, so the queue drops the command
   * after one delivery.
   */
  inner class ShareFileCommand(val file: File) : ViewCommand<ProfileSettingView>("shareFile", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ProfileSettingView) {
      view.shareFile(file)
    }
  }

  inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<ProfileSettingView>("showProgress", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfileSettingView) {
      view.showProgress(visible)
    }
  }

  inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<ProfileSettingView>("showProgress", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfileSettingView) {
      view.showProgress(visible, isModal)
    }
  }

  inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<ProfileSettingView>("showError", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfileSettingView) {
      view.showError(msgType)
    }
  }

  inner class ShowError1Command(val text: String) : ViewCommand<ProfileSettingView>("showError", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfileSettingView) {
      view.showError(text)
    }
  }

  /**
   * Uses the interface's default replayable strategy, so the most recent finish request stays
   * queued and is replayed to a later view.
   */
  inner class FinishActivityCommand : ViewCommand<ProfileSettingView>("finishActivity", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfileSettingView) {
      view.finishActivity()
    }
  }

  inner class FinishAffinityCommand : ViewCommand<ProfileSettingView>("finishAffinity", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfileSettingView) {
      view.finishAffinity()
    }
  }
}

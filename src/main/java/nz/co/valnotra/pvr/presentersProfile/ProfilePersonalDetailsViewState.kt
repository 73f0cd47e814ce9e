/*
 * Stands between the presenter and any attached personal-details screens. Each call wraps its
 * arguments in a command object and records it in the view-state queue under that command's
 * strategy. It then forwards the call to every attached view and finally lets the strategy finish.
 * The queue is what a view receives when it attaches later, so every call except the camera and
 * gallery launches is kept for replay, while those two are delivered once.
 */
package nz.co.valnotra.pvr.presentersProfile

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.pvr.base.BaseView

/**
 * Implements the view interface itself so the presenter can call it as if it were the screen;
 * mViews and mViewCommands are inherited from MvpViewState.
 */
class `ProfilePersonalDetailsView$$State` : MvpViewState<ProfilePersonalDetailsView>(), ProfilePersonalDetailsView {
  override fun startGallery() {
    val command = StartGalleryCommand()
    // Recording happens before the empty check, so a call made with no view attached is still
    // queued and reaches a view once one attaches.
    mViewCommands.beforeApply(command)
    // Returning here skips afterApply; for a one-shot command that step is what removes it from
    // the queue, so it stays pending until it is delivered.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    // Calls each view directly rather than through command.apply; the command object serves only
    // the queue.
    for (view in mViews) {
      view.startGallery()
    }
    // Lets the strategy act after delivery: a one-shot command is dropped here, while a replayable
    // one stays queued.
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

  /**
   * The String overload has its own command class, ShowError1Command, while sharing the showError
   * tag with ShowErrorCommand.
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
   * Each new value replaces the earlier queued one, so a view that attaches later sees only the
   * latest save state.
   */
  override fun setCanSave(can: Boolean) {
    val command = SetCanSaveCommand(can)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.setCanSave(can)
    }
    mViewCommands.afterApply(command)
  }

  /**
   * The Uri travels inside the command, so a delayed delivery opens the camera with the same
   * target.
   */
  override fun startCamera(image: Uri) {
    val command = StartCameraCommand(image)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.startCamera(image)
    }
    mViewCommands.afterApply(command)
  }

  override fun setPassword(password: String) {
    val command = SetPasswordCommand(password)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.setPassword(password)
    }
    mViewCommands.afterApply(command)
  }

  /**
   * The two-argument progress call uses ShowProgress1Command, a class distinct from the
   * one-argument ShowProgressCommand.
   */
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

  override fun setInput(input: UserCredits) {
    val command = SetInputCommand(input)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.setInput(input)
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
   * Each command class keeps its call's arguments as fields and replays them in apply; the string
   * is the tag, and the class argument picks the queue strategy.
   */
  inner class SetInputCommand(val input: UserCredits) : ViewCommand<ProfilePersonalDetailsView>("setInput", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfilePersonalDetailsView) {
      view.setInput(input)
    }
  }

  inner class SetPasswordCommand(val password: String) : ViewCommand<ProfilePersonalDetailsView>("setPassword", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfilePersonalDetailsView) {
      view.setPassword(password)
    }
  }

  inner class SetCanSaveCommand(val can: Boolean) : ViewCommand<ProfilePersonalDetailsView>("setCanSave", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfilePersonalDetailsView) {
      view.setCanSave(can)
    }
  }

  /**
   * One-shot, matching the annotation on startCamera in the view interface.
   */
  inner class StartCameraCommand(val image: Uri) : ViewCommand<ProfilePersonalDetailsView>("startCamera", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ProfilePersonalDetailsView) {
      view.startCamera(image)
    }
  }

  inner class StartGalleryCommand : ViewCommand<ProfilePersonalDetailsView>("startGallery", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ProfilePersonalDetailsView) {
      view.startGallery()
    }
  }

  inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<ProfilePersonalDetailsView>("showProgress", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfilePersonalDetailsView) {
      view.showProgress(visible)
    }
  }

  /**
   * Same tag as ShowProgressCommand but a separate class, since it also carries the isModal flag.
   */
  inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<ProfilePersonalDetailsView>("showProgress", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfilePersonalDetailsView) {
      view.showProgress(visible, isModal)
    }
  }

  inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<ProfilePersonalDetailsView>("showError", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfilePersonalDetailsView) {
      view.showError(msgType)
    }
  }

  inner class ShowError1Command(val text: String) : ViewCommand<ProfilePersonalDetailsView>("showError", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfilePersonalDetailsView) {
      view.showError(text)
    }
  }

  /**
   * The finish calls use the default replayable strategy, so the latest one stays queued and is
   * replayed to a view that attaches afterwards.
   */
  inner class FinishActivityCommand : ViewCommand<ProfilePersonalDetailsView>("finishActivity", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfilePersonalDetailsView) {
      view.finishActivity()
    }
  }

  inner class FinishAffinityCommand : ViewCommand<ProfilePersonalDetailsView>("finishAffinity", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ProfilePersonalDetailsView) {
      view.finishAffinity()
    }
  }
}

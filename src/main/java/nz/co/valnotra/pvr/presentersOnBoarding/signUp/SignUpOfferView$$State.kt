/*
 * Records each SignUpOfferView call as a command and forwards it to the attached views. Each
 * method builds its command, passes it to mViewCommands.beforeApply, calls the same method on
 * every view, and then calls afterApply. Every command uses AddToEndSingleStrategy, which keeps
 * only the newest command for a tag at the end of the queue. A view that attaches later is
 * therefore replayed only the latest progress, error and finish calls.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import nz.co.valnotra.pvr.base.BaseView

class `SignUpOfferView$$State` : MvpViewState<SignUpOfferView>(), SignUpOfferView {

  /**
   * Stays in the queue, so a view that attaches later gets the same progress state applied.
   */
  inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<SignUpOfferView>("showProgress", AddToEndSingleStrategy::class.java) {
    override fun apply(view: SignUpOfferView) {
      view.showProgress(visible)
    }
  }
  override fun showProgress(visible: Boolean) {
    val progressCommand = ShowProgressCommand(visible)
    mViewCommands.beforeApply(progressCommand)
    // With no view attached, the command stays queued from beforeApply, but afterApply is skipped.
    if (mViews == null || mViews.isEmpty()) return
    for (view: SignUpOfferView in mViews) {
      view.showProgress(visible)
    }
    mViewCommands.afterApply(progressCommand)
  }


  /**
   * Shares the "showProgress" tag with ShowProgressCommand, so calling showProgress(true) and then
   * showProgress(false, true) leaves only this command queued.
   */
  inner class ShowProgress1Command(val visible: Boolean, val isModal: Boolean) : ViewCommand<SignUpOfferView>("showProgress", AddToEndSingleStrategy::class.java) {
    override fun apply(view: SignUpOfferView) {
      view.showProgress(visible, isModal)
    }
  }
  override fun showProgress(visible: Boolean, isModal: Boolean) {
    val progressCommand = ShowProgress1Command(visible, isModal)
    mViewCommands.beforeApply(progressCommand)
    if (mViews == null || mViews.isEmpty()) return
    for (view: SignUpOfferView in mViews) {
      view.showProgress(visible, isModal)
    }
    mViewCommands.afterApply(progressCommand)
  }


  inner class ShowErrorCommand(val msgType: BaseView.ErrorMessage) : ViewCommand<SignUpOfferView>("showError", AddToEndSingleStrategy::class.java) {
    override fun apply(view: SignUpOfferView) {
      view.showError(msgType)
    }
  }
  override fun showError(msgType: BaseView.ErrorMessage) {
    val progressCommand = ShowErrorCommand(msgType)
    mViewCommands.beforeApply(progressCommand)
    if (mViews == null || mViews.isEmpty()) return
    for (view: SignUpOfferView in mViews) {
      view.showError(msgType)
    }
    mViewCommands.afterApply(progressCommand)
  }


  /**
   * Its "showError" tag matches ShowErrorCommand's, so a text error replaces a queued typed error,
   * and the reverse.
   */
  inner class ShowError1Command(val text: String) : ViewCommand<SignUpOfferView>("showError", AddToEndSingleStrategy::class.java) {
    override fun apply(view: SignUpOfferView) {
      view.showError(text)
    }
  }
  override fun showError(text: String) {
    val progressCommand = ShowError1Command(text)
    mViewCommands.beforeApply(progressCommand)
    if (mViews == null || mViews.isEmpty()) return
    for (view: SignUpOfferView in mViews) {
      view.showError(text)
    }
    mViewCommands.afterApply(progressCommand)
  }


  /**
   * Also queued, so a view that attaches after finishActivity() was called still receives it.
   */
  inner class FinishActivityCommand : ViewCommand<SignUpOfferView>("finishActivity", AddToEndSingleStrategy::class.java) {
    override fun apply(view: SignUpOfferView) {
      view.finishActivity()
    }
  }
  override fun finishActivity() {
    val progressCommand = FinishActivityCommand()
    mViewCommands.beforeApply(progressCommand)
    if (mViews == null || mViews.isEmpty()) return
    for (view: SignUpOfferView in mViews) {
      view.finishActivity()
    }
    mViewCommands.afterApply(progressCommand)
  }


  inner class FinishAffinityCommand : ViewCommand<SignUpOfferView>("finishAffinity", AddToEndSingleStrategy::class.java) {
    override fun apply(view: SignUpOfferView) {
      view.finishAffinity()
    }
  }
  /**
   * Follows the same pattern as finishActivity under its own "finishAffinity" tag, so queuing one
   * does not remove the other.
   */
  override fun finishAffinity() {
    val progressCommand = FinishAffinityCommand()
    mViewCommands.beforeApply(progressCommand)
    if (mViews == null || mViews.isEmpty()) return
    for (view: SignUpOfferView in mViews) {
      view.finishAffinity()
    }
    mViewCommands.afterApply(progressCommand)
  }

}

/*
 * Runs the reset-password screen: each input is echoed to the view and enables the reset button
 * only when UiInput.isCorrect holds, and a click sends the stored email to apiPasswordReset. A
 * failure shows the returned error text; a success hides the keyboard, shows the success message
 * and finishes the activity.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.InjectViewState
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.delay
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.repo.ProfileNetRepo
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

@InjectViewState
class ResetPasswordPresenter : BasePresenterInputData<ResetPasswordView, ResetPasswordView.UiInput>() {
  @Inject
  lateinit var profileNetRepo: ProfileNetRepo

  override fun inject() {
    Injector.instance().appComponent.inject(this)
  }

  private val isResetInProgress = AtomicBoolean(false)

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    val input = ResetPasswordView.UiInput("")
    onInput(input)
    lastInputData = input
  }

  override fun onInputData(dataInput: ResetPasswordView.UiInput) {
    viewState.setInput(dataInput)
    val btnEnabled = dataInput.isCorrect()
    viewState.setButtonResetEnable(btnEnabled)
  }

  fun onClickReset() {
    // 3 = debug level
    if (Log.isLoggable(Log.DEBUG))
      Log.d(loggerTag, "onClickReset() isResetInProgress: ${isResetInProgress.get()}")
    // compareAndSet lets only one reset run at a time; a second tap while busy returns here, and
    // the finally block reopens the guard even after an early return.
    if (!isResetInProgress.compareAndSet(false, true)) return
    launchNet {
      try {
        val input = lastInputData
        input ?: return@launchNet
        if (!input.isCorrect()) return@launchNet

        val (isSuccess, errorText) = profileNetRepo.apiPasswordReset(input.email).await()
        if (!isSuccess) {
          viewState.showError(errorText)
        } else {
          viewState.hideKeyboardNow()
          // The pauses give 100 ms after hiding the keyboard and 800 ms of success message before
          // finishing.
          delay(100)
          viewState.showSuccessMessage()
          delay(800)
          viewState.finishActivity()
        }
      } finally {
        isResetInProgress.set(false)
      }
    }
  }
}

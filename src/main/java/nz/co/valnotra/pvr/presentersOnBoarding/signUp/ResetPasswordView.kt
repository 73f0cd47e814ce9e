/*
 * Declares the reset-password view contract on top of BaseView under AddToEndSingleStrategy, plus
 * UiInput, the email form state whose isCorrect reports whether EMAIL_REGEXP matches the entered
 * email.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.EMAIL_REGEXP
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
@Suppress("unused")
interface ResetPasswordView : BaseView {
  fun setInput(value: UiInput)
  fun setButtonResetEnable(isEnable: Boolean)

  data class UiInput(val email: String) {
    fun isCorrect(): Boolean {
      return EMAIL_REGEXP.matches(email)
    }
  }

  fun showSuccessMessage()
  fun hideKeyboardNow()
}

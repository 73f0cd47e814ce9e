/*
 * Shows an email field with back and reset buttons and forwards user edits and clicks to
 * ResetPasswordPresenter, which answers through the ResetPasswordView callbacks below. Each text
 * change wraps the field's content in a UiInput for presenter.onInput. When the presenter pushes a
 * value back through setInput, isListenersBlocked stays true during the write so it is not echoed
 * as new input. The view binding exists only between initBindingAndGetRootView and onDestroyView,
 * and the element accessors read it.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingPageResetPasswordBinding
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordView
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordView.UiInput
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.afterTextChanged
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logD
import nz.co.valnotra.utils.setOnActionDone
import nz.co.valnotra.utils.setTextIfDiffer
import nz.co.valnotra.utils.showKeyboard

class ResetPasswordFragment : BaseFragment(), ResetPasswordView{


    @InjectPresenter
    lateinit var presenter: ResetPasswordPresenter

    private var _binding: OnboardingPageResetPasswordBinding? = null

    /**
     * Throws if read before initBindingAndGetRootView or after onDestroyView, because _binding is
     * null outside that window.
     */
    private val binding get() = _binding!!

    // Suppresses the text listener while the input is set programmatically
    var isListenersBlocked = false


    //region elements
    val back by late { binding.resetPasswordBack }
    val email by late { binding.resetPassEmail }
    val reset by late { binding.resetPasswordReset }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingPageResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }
    //endregion


    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region elements binding
        back.setOnClickListener { presenter.onBack() }

        // Ignores its own text argument and reads the field directly, so the presenter gets the
        // field's current content.
        val textListener: (text: String?) -> Unit = {
            UiInput(email.text.toString()).let {
                logD { "afterTextChanged: $it" }
                presenter.onInput(it)
            }
        }

        // The block flag is passed as a lambda rather than a value, so it can be read at each
        // change instead of being fixed at registration.
        email.afterTextChanged({ isListenersBlocked }, textListener)
        // The keyboard's done action triggers the same reset as the button and also hides the
        // keyboard, which the button click at the end does not.
        email.setOnActionDone {
            presenter.onClickReset()
            hideKeyboard()
        }
        email.showKeyboard()

        reset.setOnClickListener { presenter.onClickReset() }
        //endregion
    }


    //region view implementation
    override fun setButtonResetEnable(isEnable: Boolean) {
        logD { "setButtonResetEnable($isEnable)" }
        reset.isEnabled = isEnable
    }

    override fun hideKeyboardNow() {
        logD { "hideKeyboardNow()" }
        hideKeyboard()
    }

    override fun showSuccessMessage() {
        logD { "showSuccessMessage()" }
        // Reuses showError to display the success string.
        showError(R.string.password_reset_success)
    }

    override fun setInput(value: UiInput) {
        logD { "setInput($value)" }
        // The flag is raised around the write so the text listener skips it; otherwise the
        // presenter would receive its own value back as user input.
        isListenersBlocked = true
        email.setTextIfDiffer(value.email)
        isListenersBlocked = false
    }
    //endregion


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view tree is not retained; the binding accessor
        // throws after this.
        _binding = null
    }
}

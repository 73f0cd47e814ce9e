/*
 * Login screen that sends email and password edits to PageLoginPresenter and shows the presenter's
 * state through setInput. Each edit in either field builds a UserLoginData from both fields and
 * calls presenter.onInput. The presenter answers through setInput, which sets isListenersBlocked
 * while it writes text, so those writes are not sent back as new input. Buttons call presenter
 * actions, and Done and login act only while login is enabled. The binding exists from
 * initBindingAndGetRootView until onDestroyView, and the view properties read it.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingPageLoginBinding
import nz.co.valnotra.m.pojo.UserLoginData
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PageLoginPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PageLoginView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.afterTextChanged
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setOnActionDone
import nz.co.valnotra.utils.setTextAppearanceStyle
import nz.co.valnotra.utils.setTextIfDiffer

class LoginFragment : BaseFragment(), PageLoginView {

    @InjectPresenter lateinit var presenter: PageLoginPresenter

    /**
     * Read by both afterTextChanged guards, and true only while setInput runs.
     */
    var isListenersBlocked = false

    private var _binding: OnboardingPageLoginBinding? = null
    private val binding
        get() = _binding!!

    val back: Button by late { binding.loginBack }
    val signUp: Button by late { binding.signUpLogIn }
    val email: EditText by late { binding.loginEmail }
    val password: EditText by late { binding.loginPassword }
    val login: Button by late { binding.loginSignup }
    val forgot: Button by late { binding.loginReset }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeMain.makeSingleEvent(EventName.Login_screen)
        AmplitudeMain.makeEventWithProperty(
            EventName.Login_method_selected,
            mapOf("Signup_method" to listOf("email")),
        )
        // Pans the window instead of resizing it, and keeps the keyboard hidden when the screen
        // opens.
        baseActivity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN,
        )
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingPageLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both fields share this listener, so an edit in either one sends the current values of
        // both.
        val textListener = { _: String? ->
            UserLoginData(email.text.toString(), password.text.toString()).let { data ->
                // 3 is the debug log level
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.d(loggerTag, "afterTextChanged: $data")
                }
                presenter.onInput(data)
            }
        }
        email.afterTextChanged({ isListenersBlocked }, textListener)
        password.afterTextChanged({ isListenersBlocked }, textListener)

        // Clicks that come while a back sequence is running wait for it to finish, including its
        // trailing 1000 ms hold, before they call onBack.
        val mutex = Mutex()
        back.setOnClickListener {
            launchUi {
                mutex.withLock {
                    hideKeyboard()
                    // Gives the keyboard 100 ms to close before navigating.
                    delay(100)
                    presenter.onBack()
                    delay(1000)
                }
            }
        }

        password.setOnActionDone {
            // Done is ignored until the input is marked correct, the same rule the login button
            // uses.
            if (login.isEnabled) {
                presenter.onDone()
                hideKeyboard()
            }
        }

        login.setOnClickListener {
            if (login.isEnabled) {
                presenter.onDone()
            }
        }

        forgot.setOnClickListener {
            presenter.onClickForgot()
        }

        signUp.setOnClickListener {
            presenter.onClickSignUp()
        }
    }

    override fun setInput(value: UserLoginData) {
        // 3 is the debug log level
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "setInput($value) ${value.isCorrect}")
        }
        // setTextIfDiffer leaves unchanged text alone, and this flag stops listener callbacks for
        // any text that does change.
        isListenersBlocked = true

        email.setTextIfDiffer(value.email)
        password.setTextIfDiffer(value.password)
        login.isEnabled = value.isCorrect
        login.setTextAppearanceStyle(if (value.isCorrect) R.style.textBostonBlack_White_15 else R.style.textBostonBlack_White50_15)

        isListenersBlocked = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the views are destroyed, so binding and the view properties throw
        // if they are read later.
        _binding = null
    }
}

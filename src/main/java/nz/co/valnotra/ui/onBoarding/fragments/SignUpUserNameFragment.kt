package nz.co.valnotra.ui.onBoarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingPageSignUpBinding
import nz.co.valnotra.m.pojo.AuthData
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserPersonalData
import nz.co.valnotra.m.repo.AppsFlyerEvent
import nz.co.valnotra.m.repo.MixPanelEvent
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNameView
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity
import nz.co.valnotra.ui.workouts.MainFullScreenActivity
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.BundleArg
import nz.co.valnotra.utils.EventName
import nz.co.valnotra.utils.afterTextChanged
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.getCurrentLocale
import nz.co.valnotra.utils.getTextOrEmpty
import nz.co.valnotra.utils.isEditHasFocus
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logD
import nz.co.valnotra.utils.scrollTo
import nz.co.valnotra.utils.setOnActionDone
import nz.co.valnotra.utils.setOnActionNext
import nz.co.valnotra.utils.setTextAppearanceStyle
import nz.co.valnotra.utils.setTextIfDiffer
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId
import java.util.Locale
import java.util.concurrent.TimeUnit

class SignUpUserNameFragment : BasePageFragment(), SignUpPageUserNameView {
    @InjectPresenter
    lateinit var presenter: SignUpPageUserNamePresenter

    private var _binding: OnboardingPageSignUpBinding? = null
    private val binding get() = _binding!!

    val back: Button by late { binding.signUpBack }
    val logIn: Button by late { binding.signUpLogIn }
    val scroll: NestedScrollView by late { binding.signUpScroll }

    val firstName: EditText by late { binding.signUpFirstName }
    val lastName: EditText by late { binding.signUpLastName }
    val email: EditText by late { binding.signUpEmail }
    val emailLayout: TextInputLayout by late { binding.signUpEmailLayout }
    val password: EditText by late { binding.signUpPassword }
    val passwordLayout by late { binding.signUpPasswordLayout }
    val firstNameLayout by late { binding.signUpFirstNameLayout }
    val lastNameLayout by late { binding.signUpLastNameLayout }
    val createAccount: Button by late { binding.signUpCreateAccount }
    var isShowKeyBoard = false
    var isListenersBlocked = false
    var isActionDonePressed by BundleArg(false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeMain.makeSingleEvent(EventName.Sign_Up_screen)
        AmplitudeMain.makeEventWithProperty(
            EventName.Sign_up_method_selected,
            mapOf("Signup_method" to listOf("email"))
        )
        // Resize mode is applied only in MainFullScreenActivity, so the layout shrinks above the
        // keyboard there.
        if (baseActivity is MainFullScreenActivity)
            baseActivity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
    }

    init {
        // Log analytics events whenever this page gets selected
        subscribeUiUntilDestroy(pageSelected.filter { it }) {
            mixAnalyticsRepo.log(MixPanelEvent.Registration.Viewed.Email)
            mixAnalyticsRepo.log(AppsFlyerEvent.TutorialCompletion())
        }

    }


    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingPageSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        email.afterTextChanged({ isListenersBlocked }, { textListener() })
        password.afterTextChanged({ isListenersBlocked }, { textListener() })
        firstName.afterTextChanged({ isListenersBlocked }, { textListener() })
        lastName.afterTextChanged({ isListenersBlocked }, { textListener() })

        email.setOnActionNext {
            textListener()
            password.requestFocus()
        }
        password.setOnActionNext {
            textListener()
            firstName.requestFocus()
        }
        firstName.setOnActionNext {
            textListener()
            lastName.requestFocus()
        }

        createAccount.setOnClickListener {
            presenter.onDone()
        }
        // Serializes back presses so that a navigation finishes before the next one starts
        val backMutex = Mutex()
        back.setOnClickListener {
            launchUi {
                // The lock is held for a further second after navigating, so repeated taps during
                // the page transition wait instead of stacking more back navigations.
                backMutex.withLock {
                    hideKeyboard()
                    // Gives the keyboard a moment to start hiding before the page changes.
                    delay(100)
                    val activity = baseActivity
                    // Inside onboarding the pager steps back a page; in any other host the
                    // presenter decides what back means.
                    if (activity is OnBoardingActivity)
                        activity.pageBack()
                    else
                        presenter.onBack()
                    delay(1000)
                }
            }
        }

        with(logIn) {
            // Log in is offered only when hosted by MainFullScreenActivity.
            val isSignInEnable = (baseActivity is MainFullScreenActivity)
            setVisibleOrGone(isSignInEnable)
            setOnClickListener { presenter.onClickLogIn() }
        }

        baseActivity?.keyboardVisible?.delay(100, TimeUnit.MILLISECONDS)
            ?.let { observable ->
                subscribeUiUntilDestroy(observable) {
                    // The value is treated as a keyboard height; anything above 10 counts as
                    // shown, so tiny insets do not count as an open keyboard.
                    isShowKeyBoard = (it > 10)
                    // Scrolling is skipped while not resumed, since the page may be off screen in
                    // the pager.
                    if (isResumed) {
                        if (isShowKeyBoard) scroll.scrollTo(back, -15.dpToPx)
                        else scroll.smoothScrollTo(0, 0)
                        // Re-running the listener makes setInput run again, so errors are
                        // re-evaluated with the new keyboard state.
                        textListener()
                    }
                }
            }



    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here so the view is not held after destruction; binding must not
        // be read after this.
        _binding = null
    }


    override fun setMode(mode: SignUpPageUserNameView.Mode) {
        logD("setMode($mode)")
        passwordLayout.setVisibleOrGone(mode == SignUpPageUserNameView.Mode.FullCredential)
        // The Done handler is set here because setMode may switch password visibility; it only
        // submits when the button is enabled, otherwise it resends input so errors get evaluated.
        lastName.setOnActionDone {
            // Kept in the bundle so the lastName error rule survives recreation.
            isActionDonePressed = true
            if (createAccount.isEnabled) {
                val firebaseConfig = Firebase.remoteConfig.apply {
                    setConfigSettingsAsync(remoteConfigSettings {
                        // Remote config is fetched at most once per hour (60 * 60 = 3600 seconds).
                        minimumFetchIntervalInSeconds = 60 * 60
                    })
                }
                firebaseConfig.fetch()
                presenter.onDone()
                hideKeyboard()
            } else textListener()
        }
    }

    override fun setInput(value: SignUpPageUserNameView.UInput) {
        logD("setInput($value)")
        // Setting text from the presenter would fire afterTextChanged and call textListener, which
        // would send the same input back; the flag stops that loop until the end of setInput.
        isListenersBlocked = true
        firstName.setTextIfDiffer(value.firstName)
        lastName.setTextIfDiffer(value.lastName)
        email.setTextIfDiffer(value.email)
        createAccount.isEnabled = value.canSignUp
        createAccount.setTextAppearanceStyle(if (value.canSignUp) R.style.textBostonBlack_White_15 else R.style.textBostonBlack_White50_15)
        // Messages are always assigned; whether they are shown is decided only by setErrorEnabled
        // below, so the text can be set before the check.
        firstNameLayout.error = R.string.name_is_incorrect.stringFromId(firstNameLayout.context)
        lastNameLayout.error = R.string.name_is_incorrect.stringFromId(lastNameLayout.context)
        emailLayout.error = R.string.email_is_incorrect.stringFromId(emailLayout.context)
        if (value.listErrors.contains(SignUpPageUserNameView.Errors.Password.ToShort))
            passwordLayout.error = R.string.password_to_short.stringFromId(passwordLayout.context)
        else
            passwordLayout.error = R.string.password_not_contain.stringFromId(passwordLayout.context)
        // Order matters: each call reads isErrorEnabled of the layouts already handled, so email
        // must be set before password, password before first name, and so on.
        setErrorEnabled<SignUpPageUserNameView.Errors.Email>(emailLayout, value.listErrors)
        setErrorEnabled<SignUpPageUserNameView.Errors.Password>(passwordLayout, value.listErrors, emailLayout)
        setErrorEnabled<SignUpPageUserNameView.Errors.FirstName>(firstNameLayout, value.listErrors, emailLayout, passwordLayout)
        setErrorEnabled<SignUpPageUserNameView.Errors.LastName>(lastNameLayout, value.listErrors, emailLayout, passwordLayout, firstNameLayout)
        isListenersBlocked = false
    }

    val textListener: () -> Unit = {
        val data = if (getCurrentLocale() == Locale.US)
            UserPersonalData.DEFAULT_IMPERIAL(UserCredits.DEFAULT_DATE)
        else
            UserPersonalData.DEFAULT_METRIC(UserCredits.DEFAULT_DATE)


        val authData = AuthData.Password(password.getTextOrEmpty())
        val credits = UserCredits(
            firstName = firstName.getTextOrEmpty(),
            lastName = lastName.getTextOrEmpty(),
            email = email.getTextOrEmpty(),
            authData = authData,
            personalData = data
        )
        logD("afterTextChanged: $credits")
        if (!isListenersBlocked)
            presenter.onInput(credits)
    }

    // While the keyboard is shown, an error is only enabled when no earlier field shows an error or has focus
    private inline fun <reified T : SignUpPageUserNameView.Errors> setErrorEnabled(
        inputLayout: TextInputLayout, listErrors: List<SignUpPageUserNameView.Errors>,
        vararg previous: TextInputLayout
    ) {
        var isError = listErrors.any { it is T }
        // Once Done was pressed on lastName, its error may show even while it still has focus.
        val lastInput = inputLayout == lastNameLayout && isActionDonePressed
        val haveOnlyOneErrorInList = listErrors.size == 1
        // Errors are shown only while the field lacks focus, or is lastName after Done, or is the
        // only error, and only if every earlier layout in previous has no enabled error and no
        // focus.
        if(isShowKeyBoard) {
            isError = if (!inputLayout.isEditHasFocus() || lastInput || haveOnlyOneErrorInList)
                !previous.any { it.isErrorEnabled || it.isEditHasFocus() } && isError
            else false
        }
        inputLayout.isErrorEnabled = isError
    }
}

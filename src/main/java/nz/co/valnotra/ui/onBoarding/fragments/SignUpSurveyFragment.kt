/*
 * Shows the sign-up survey as a Compose screen inside a fragment that uses Moxy. The injected
 * presenter calls setUserName, which writes a Compose state that the ChooseProgramHelper content
 * reads, so that content recomposes with the name. When the survey completes, its result is passed
 * back to the presenter. Back presses from the base activity's stream go through the activity's
 * dispatcher, where an empty callback swallows them.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingPageLoginBinding
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SurveyPagePresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SurveyPageView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.onBoarding.survey.ChooseProgramHelper

class SignUpSurveyFragment : BaseFragment(),
    SurveyPageView {

    @InjectPresenter
    lateinit var presenter: SurveyPagePresenter

    private var _binding: OnboardingPageLoginBinding? = null
    private val binding get() = _binding!!


    override val isBackPressController: Boolean = true

    /**
     * Compose state that stays null until the presenter calls setUserName. Reading it inside
     * setContent subscribes the composition to it, so each assignment recomposes the survey.
     */
    private var userName by mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens, and
        // STATE_HIDDEN keeps the keyboard closed when the screen is entered.
        baseActivity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?) : View {
        _binding = OnboardingPageLoginBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        inject()
        baseActivity?.isBackPressManage = false

        // Each back event from the activity's stream is sent to the dispatcher, so it reaches the
        // empty callback below instead of being handled elsewhere.
        baseActivity?.backPressed?.subscribeUiUntilDestroy{
            baseActivity?.onBackPressedDispatcher?.onBackPressed()
        }

        // The callback is tied to viewLifecycleOwner, so it is removed once this fragment's view
        // is destroyed and back handling returns to normal.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            /**
             *  Empty back press listener which disables the back press
             */
        }

        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {

                ValnotraTheme {
                    // The survey result passed to onComplete goes straight to the presenter, and
                    // the presenter's surveyAnswers are given to the composable as its repository.
                    ChooseProgramHelper(
                        userName = userName,
                        onComplete = {
                            presenter.onSurveyComplete(it)
                        },
                        onboardingRepo = presenter.surveyAnswers
                    )

                }
            }
        }
    }

    /**
     * Joins the two parts with one space: for example "Ann" and "Lee" become "Ann Lee".
     */
    override fun setUserName(firstName: String, lastName: String) {
        val userName = "$firstName $lastName"
        // The qualifier is needed because the local val hides the property; without it the state
        // would never be updated.
        this@SignUpSurveyFragment.userName = userName
    }
}

/*
 * Shows an exercise-interests survey page of twelve checkboxes that can be combined freely. Each
 * click passes the box's resource entry name to the presenter and recolors the box. It then saves
 * the selection and lets the presenter's button state choose which host callback to run. The same
 * save-and-update step also runs on every resume.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingInterestingExerciseSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class InterestingExerciseSecondFragment(private val stateClickable: () -> Unit = {},
                                        private val stateUnclickable: () -> Unit = {}) : BaseFragment(),InterestingExercisePageView {

    @InjectPresenter
    lateinit var presenter: InterestingExercisePresenter

    private var _binding: OnboardingInterestingExerciseSecondBinding? = null
    // Throws NullPointerException if used before initBindingAndGetRootView or after onDestroyView
    // clears _binding.
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        cards =
            listOf(
                binding.cardio,
                binding.bodySculpt,
                binding.weightDumbells,
                binding.yoga,
                binding.stretch,
                binding.pilates,
                binding.endurance,
                binding.hiit,
                binding.dance,
                binding.resistance,
                binding.meditation,
                binding.intenseClasses
            )
        // Unlike the health page, this page has no exclusive option, so the handler never clears
        // other boxes.
        cards.setOnClickListener(::checkboxClick)


    }

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        _binding = OnboardingInterestingExerciseSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun checkboxClick(checkbox: View) {
        // The key is the entry name of the view id; for example, a box with id yoga sends "yoga".
        presenter.isContains(checkbox.context.resources.getResourceEntryName(checkbox.id).toString())
        swapSecondVersionTextColor(checkbox as CheckBox)
        changeState()
    }
    private fun changeState(){
        // Saving comes before buttonState so that the enable decision uses the selection just
        // stored.
        presenter.saveInterests()

        if (presenter.buttonState()) {
            stateClickable()
        } else {
            stateUnclickable()
        }
    }


    override fun onResume() {
        super.onResume()
        changeState()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance lives
        // on.
        _binding = null
    }
}

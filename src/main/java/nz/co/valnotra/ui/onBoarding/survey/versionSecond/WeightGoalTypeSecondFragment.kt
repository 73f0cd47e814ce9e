/*
 * Presents four weight-goal checkboxes as a single-choice group and saves the tapped option
 * through WeightGoalTypePresenter. The shared click handler stores the tapped view's id entry name
 * and resets all boxes through checkBoxSwitch. It then rechecks and recolours the tapped box and
 * finally invokes the constructor callback.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingWeightGoalTypeSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class WeightGoalTypeSecondFragment(function: () -> Unit = {}): BaseFragment(), WeightGoalTypePageView {
    private var _binding: OnboardingWeightGoalTypeSecondBinding? = null
    private val binding: OnboardingWeightGoalTypeSecondBinding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    @InjectPresenter lateinit var presenter: WeightGoalTypePresenter
    // Optional callback that defaults to doing nothing.
    private val onClick: () -> Unit = function


    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingWeightGoalTypeSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = listOf(binding.loseWeight, binding.maintainWeight, binding.gainWeight, binding.dontHaveGoal)

        cards.setOnClickListener { clicked ->
            presenter.saveWeightGoal(clicked.context.resources.getResourceEntryName(clicked.id).toString())
            // Must run before the next line; otherwise the tapped box would be unchecked again and
            // no goal would appear selected.
            checkBoxSwitch()
            // The cast holds because cards contains only CheckBox views; indexOf then finds the
            // tapped box itself.
            cards[cards.indexOf(clicked as CheckBox)].isChecked = true
            clicked.swapSecondVersionTextColor()
            // Fires only after the choice is saved and shown.
            onClick()
        }
    }

    // Clears all four boxes and swaps each one's text colour; the tapped box gets a second swap in
    // the click handler.
    override fun checkBoxSwitch() {
        cards.forEach {
            it.isChecked = false
            it.swapSecondVersionTextColor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view so binding throws rather than touching a stale layout.
        _binding = null
    }
}

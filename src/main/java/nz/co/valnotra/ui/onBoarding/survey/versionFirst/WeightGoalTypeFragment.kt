/*
 * Offers four weight-goal cards, one of them for having no goal, as a single-choice question.
 * Clicking a card saves the entry name of its view id through WeightGoalTypePresenter and resets
 * all four cards via checkBoxSwitch. It then checks the clicked card again and fires the onClick
 * callback from the constructor. The binding is created in initBindingAndGetRootView and cleared
 * in onDestroyView, and cards must be set in onViewCreated before any click or reset.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.databinding.OnboardingWeightGoalTypeBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WeightGoalTypePresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class WeightGoalTypeFragment(private val onClick: () -> Unit = {}) : BaseFragment(), WeightGoalTypePageView {
    @InjectPresenter
    lateinit var presenter: WeightGoalTypePresenter

    private var _binding: OnboardingWeightGoalTypeBinding? = null
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingWeightGoalTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cards = listOf(binding.loseWeight, binding.maintainWeight, binding.gainWeight, binding.dontHaveGoal)

        cards.setOnClickListener {
            // the clicked view's resource entry name is the saved answer
            presenter.saveWeightGoal(it.context.resources.getResourceEntryName(it.id).toString())
            checkBoxSwitch()
            // The clicked view is looked up in cards and checked after the reset. For example,
            // tapping gainWeight leaves index 2 as the only checked card.
            cards[cards.indexOf(it as CheckBox)].isChecked = true
            it.swapFirstVersionTextColor()
            onClick()
        }
    }

    override fun checkBoxSwitch() {
        cards.forEach {
            it.isChecked = false
            it.swapFirstVersionTextColor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Shows the health-conditions survey page as checkboxes and passes each click to
 * HealthConditionPresenter under the checkbox's resource entry name. The condition boxes and
 * `noCondition` exclude each other: ticking a condition unticks `noCondition`, and clicking
 * `noCondition` unticks every condition. After each click and on each resume, `changeState` saves
 * through the presenter and then calls `stateClickable` or `stateUnclickable`, depending on
 * `presenter.buttonState()`.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingHealthConditionsBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class HealthConditionsFragment(
    private val stateClickable: () -> Unit = {},
    private val stateUnclickable: () -> Unit = {}
) : BaseFragment(),
    HealthConditionPageView {

    private var _binding: OnboardingHealthConditionsBinding? = null
    // This is valid only between `initBindingAndGetRootView` and `onDestroyView`; reading it
    // outside that span throws NullPointerException.
    private val binding get() = _binding!!
    // Set in `onViewCreated`; `checkboxUncheckedNoCondition` reads it, so it must be filled first.
    private lateinit var cards: List<CheckBox>

    @InjectPresenter
    lateinit var presenter: HealthConditionPresenter


    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingHealthConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = listOf(
            binding.bloodPressure, binding.cholesterol,
            binding.injury, binding.depression,
            binding.diabetes, binding.otherCondition
        )
        cards.setOnClickListener { view ->
            checkboxClick(view)
        }
        // "No condition" clears every other selected condition
        binding.noCondition.setOnClickListener {
            checkboxNoConditionClick(it)
        }
    }

    override fun checkboxClick(checkbox: View) {

        // Example: with `noCondition` ticked, clicking cholesterol unticks `noCondition` and swaps
        // its color, passes "cholesterol" to `presenter.isContains`, swaps cholesterol's color,
        // and then saves.
        if (binding.noCondition.isChecked) {
            binding.noCondition.isChecked = false
            swapFirstVersionTextColor(binding.noCondition)
        }

        presenter.isContains(
            checkbox.context.resources.getResourceEntryName(checkbox.id).toString()
        )
        swapFirstVersionTextColor(checkbox as CheckBox)
        changeState()
    }

    override fun checkboxNoConditionClick(checkbox: View) {

        presenter.noConditionClick(
            checkbox.context.resources.getResourceEntryName(checkbox.id).toString()
        )
        checkboxUncheckedNoCondition()
        swapFirstVersionTextColor(checkbox as CheckBox)
        changeState()
    }

    private fun changeState() {
        presenter.saveHealthConditions()
        if (presenter.buttonState()) stateClickable() else stateUnclickable()
    }

    override fun onResume() {
        super.onResume()
        // Runs the same save-and-callback step as a click, so the host gets the current state
        // every time the page is shown.
        changeState()
    }

    private fun checkboxUncheckedNoCondition() {
        // Only boxes that were checked are unticked and have their color swapped, so untouched
        // boxes keep theirs.
        for (card in cards) {
            if (card.isChecked) {
                card.isChecked = false
                swapFirstVersionTextColor(card)
            }
        }
        swapFirstVersionTextColor(binding.noCondition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

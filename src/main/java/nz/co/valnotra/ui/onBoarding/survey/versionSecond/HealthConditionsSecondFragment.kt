/*
 * Shows a health-conditions survey page that reports each checkbox's resource entry name to the
 * presenter, which keeps the selection. The six condition boxes and the no-condition box exclude
 * each other, so choosing one side clears the other. After every click and on each resume, the
 * presenter saves the selection, and its button state decides which host callback runs.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingHealthConditionsSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.HealthConditionPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

/**
 * The host passes these callbacks to enable or disable its continue control; both default to doing
 * nothing.
 */
class HealthConditionsSecondFragment(private val stateClickable: () -> Unit = {},
                               private val stateUnclickable: () -> Unit = {}) : BaseFragment(),
    HealthConditionPageView {

    @InjectPresenter
    lateinit var presenter: HealthConditionPresenter
    private var _binding: OnboardingHealthConditionsSecondBinding? = null
    // This is valid only between initBindingAndGetRootView and onDestroyView; reading it outside
    // that window throws NullPointerException.
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        cards =
            listOf(
                binding.bloodPressure,
                binding.cholesterol,
                binding.injury,
                binding.depression,
                binding.diabetes,
                binding.otherCondition
            )
        cards.setOnClickListener(::checkboxClick)
        binding.noCondition.setOnClickListener(::checkboxNoConditionClick)
    }

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        _binding = OnboardingHealthConditionsSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun checkboxClick(checkbox: View) {
        // Checking any condition clears no-condition first, which keeps the two choices exclusive.
        if (binding.noCondition.isChecked) {
            binding.noCondition.isChecked = false
            swapSecondVersionTextColor(binding.noCondition)
        }
        // The presenter keys selections by the entry name of the view id, so a box with id
        // diabetes sends "diabetes"; renaming an id in the layout changes the stored key.
        presenter.isContains(checkbox.context.resources.getResourceEntryName(checkbox.id).toString())
        swapSecondVersionTextColor(checkbox as CheckBox)
        changeState()
    }

    override fun checkboxNoConditionClick(checkbox: View) {
        presenter.noConditionClick(checkbox.context.resources.getResourceEntryName(checkbox.id).toString())
        checkboxUncheckedNoCondition()
        swapSecondVersionTextColor(checkbox as CheckBox)
        changeState()
    }

    private fun changeState() {
        presenter.saveHealthConditions()

        // buttonState is read only after saving, so the callback reflects the selection that was
        // just stored.
        if (presenter.buttonState()) {
            stateClickable()
        } else {
            stateUnclickable()
        }
    }

    override fun onResume() {
        super.onResume()
        // This re-applies the callbacks each time the page returns to the foreground, so the
        // host's control matches the presenter's state.
        changeState()
    }

    private fun checkboxUncheckedNoCondition() =
        cards.forEach {
            if (it.isChecked) {
                it.isChecked = false
                swapSecondVersionTextColor(it)
            }
        }.also { swapSecondVersionTextColor(binding.noCondition) }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Shows four physical-ability level cards (max, high, medium, low) and lets only one stay checked.
 * Each tap saves the tapped card's id entry name as the level, clears all cards, checks the tapped
 * one and then calls the onClick callback from the constructor. The binding is valid only between
 * initBindingAndGetRootView and onDestroyView, and cards must be set in onViewCreated before any
 * tap reaches checkBoxSwitch.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingPhysicalAbilityBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class PhysicalAbilityFragment(private val onClick: () -> Unit = {}) : BaseFragment(), PhysicalAbilityPageView {

    @InjectPresenter
    lateinit var presenter: PhysicalAbilityPresenter

    private var _binding: OnboardingPhysicalAbilityBinding? = null
    // Reading this outside the view's lifetime throws.
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingPhysicalAbilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = listOf(
            binding.abilityMax,
            binding.abilityHigh,
            binding.abilityMedium,
            binding.abilityLow
        )

        cards.setOnClickListener {
            // For example, tapping binding.abilityHigh saves the entry name of that view's id.
            presenter.saveLevel(it.context.resources.getResourceEntryName(it.id))
            checkBoxSwitch()
            // Because the tap has already toggled the box, this restores the checked state after
            // checkBoxSwitch cleared it, including when the card was already checked.
            cards[cards.indexOf(it as CheckBox)].isChecked = true
            it.swapFirstVersionTextColor()

            onClick()
        }
    }


    override fun checkBoxSwitch() {
        cards.forEach { box ->
            box.isChecked = false
            box.swapFirstVersionTextColor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

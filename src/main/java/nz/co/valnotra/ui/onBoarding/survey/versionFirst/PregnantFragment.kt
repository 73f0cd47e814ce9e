/*
 * Runs a condition page with two cards, pregnant and breast, plus a separate negative box for no
 * condition. Picking a card unchecks negative, and picking negative unchecks the cards. After
 * every change, and on each resume, the presenter saves the choice and its buttonState decides
 * whether the host gets stateClickable or stateUnclickable. The two cards can be checked together,
 * unlike the single-choice survey pages.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingPregnantBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class PregnantFragment(private val stateClickable: () -> Unit = {}, private val stateUnclickable: () -> Unit = {}) : BaseFragment(), PregnantPageView {

    @InjectPresenter
    lateinit var presenter: PregnantPresenter

    private var _binding: OnboardingPregnantBinding? = null
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>


    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingPregnantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = listOf(
            binding.pregnant,
            binding.breast
        )

        cards.setOnClickListener { checkboxClick(it) }
        binding.negative.setOnClickListener { noConditionClick(it) }
    }

    // The framework has already toggled the tapped card; only the negative box is cleared here, so
    // both cards may stay checked.
    override fun checkboxClick(checkbox: View) {
        if (binding.negative.isChecked) {
            binding.negative.isChecked = false
            binding.negative.swapFirstVersionTextColor()
        }
        // The id entry name of the tapped card goes to the presenter, which tracks the chosen
        // conditions.
        presenter.isContains(checkbox.context.resources.getResourceEntryName(checkbox.id))
        (checkbox as CheckBox).run {
            swapFirstVersionTextColor()
        }

        changeState()
    }

    // Inside presenter.run the String overload resolves to the presenter's noConditionClick, while
    // checkboxUncheckedNoCondition and changeState are this fragment's methods.
    override fun noConditionClick(checkbox: View) = presenter.run {
        noConditionClick(checkbox.context.resources.getResourceEntryName(checkbox.id))
        checkboxUncheckedNoCondition()
        (checkbox as CheckBox).swapFirstVersionTextColor()

        changeState()
    }


    private fun changeState() {
        presenter.savePregnantOrBreastfeeding()
        // The host's continue state follows the presenter after the save, so it must run after the
        // selection has been recorded.
        if (presenter.buttonState()) stateClickable() else stateUnclickable()
    }

    override fun onResume() {
        super.onResume()
        // Resuming re-applies the button state, because the host's button may have been set by
        // another page.
        changeState()
    }

    // Only checked cards are cleared and swapped, so unchecked cards keep their current text
    // colour.
    private fun checkboxUncheckedNoCondition() {
        cards.forEach { box ->
            if (box.isChecked) {
                box.isChecked = false
                box.swapFirstVersionTextColor()
            }
        }
        binding.negative.swapFirstVersionTextColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Shows the daily-energy survey page as three check-box cards where only one stays selected. After
 * onViewCreated fills the card list, a tap sends the card's layout id name to the presenter,
 * resets all cards with checkBoxSwitch, re-checks the tapped card and runs the constructor
 * callback. The binding is only usable between initBindingAndGetRootView and onDestroyView.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingEnergyBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class AverageDayFragment(function: () -> Unit = {}) : BaseFragment(), AverageDayPageView {

    private var _binding: OnboardingEnergyBinding? = null
    // Throws if used before inflation or after onDestroyView has set the backing field to null.
    private val binding get() = _binding!!

    private lateinit var cards: List<CheckBox>

    @InjectPresenter
    lateinit var presenter: AverageDayPresenter

    // Falls back to an empty lambda when the fragment is built without a callback.
    private val onClick: () -> Unit = function


    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingEnergyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list order runs from max to low energy, so maxEnergy has index 0 and lowEnergy has
        // index 2.
        cards = listOf(
            binding.maxEnergy,
            binding.mediumEnergy,
            binding.lowEnergy,
        )

        cards.setOnClickListener { checkBox ->
            // The resource entry name of the tapped view identifies the chosen option
            presenter.saveEnergy(
                checkBox.context.resources.getResourceEntryName(checkBox.id).toString()
            )
            checkBoxSwitch()
            // This must come after checkBoxSwitch, which unchecks every card. Tapping mediumEnergy
            // gives indexOf 1, and that card is checked again.
            cards[cards.indexOf(checkBox)].isChecked = true
            (checkBox as CheckBox).swapFirstVersionTextColor()

            onClick()
        }

    }

    override fun checkBoxSwitch() {
        for (cards in cards) {
            // Unlike the other survey pages, here the colour swap runs before the card is
            // unchecked.
            cards.swapFirstVersionTextColor()
            cards.isChecked = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

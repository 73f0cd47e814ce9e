/*
 * Shows five personal-target checkboxes as a single choice. The binding exists from
 * initBindingAndGetRootView until onDestroyView. onViewCreated collects the checkboxes into cards
 * and gives them one shared click handler. Each click passes the clicked box's resource entry name
 * to the presenter, resets every card, checks only the clicked one and then calls the onClick
 * callback from the constructor.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingPersonalTargetsSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

/**
 * onClick defaults to an empty lambda, so without it a selection is still saved but nothing is
 * notified.
 */
class PersonalTargetsSecondFragment(val onClick: () -> Unit = {}) : BaseFragment(), PersonalTargetsPageView {

    @InjectPresenter
    lateinit var presenter: PersonalTargetsPresenter

    private var _binding: OnboardingPersonalTargetsSecondBinding? = null
    // The non-null assertion throws after onDestroyView, so use it only while the view exists.
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        _binding = OnboardingPersonalTargetsSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = listOf(
            binding.challenge,
            binding.discipline,
            binding.confident,
            binding.lookedAfterMyself,
            binding.energy
        )

        cards.setOnClickListener { card ->
            presenter.savePersonalTargets(card.context.resources.getResourceEntryName(card.id).toString())
            // Clearing all cards before checking the clicked one keeps exactly one target
            // selected; e.g. with discipline checked, tapping energy leaves only energy checked.
            checkBoxSwitch()
            cards[cards.indexOf(card)].isChecked = true
            (card as CheckBox).swapSecondVersionTextColor()
            onClick()

        }
    }

    override fun checkBoxSwitch() {
        cards.forEach { checkbox ->
            checkbox.isChecked = false
            checkbox.swapSecondVersionTextColor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

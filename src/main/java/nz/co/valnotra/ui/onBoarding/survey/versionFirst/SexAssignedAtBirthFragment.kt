/*
 * Asks for sex assigned at birth with three checkboxes that behave as a single choice. The click
 * handler passes the entry name of the clicked view's id to SexAssignedAtBirthPresenter.
 * checkBoxSwitch then unchecks all cards before the clicked one is checked again. Finally the
 * constructor's onClick callback runs, and it does nothing by default.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.databinding.OnboardingSexAtBirthBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class SexAssignedAtBirthFragment(private val onClick: () -> Unit = {}) : BaseFragment(), SexAssignedAtBirthPageView {
    @InjectPresenter
    lateinit var presenter: SexAssignedAtBirthPresenter

    private var _binding: OnboardingSexAtBirthBinding? = null
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingSexAtBirthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener and checkBoxSwitch read this lateinit list, so neither may run before
        // onViewCreated has set it.
        cards = listOf(binding.female, binding.male, binding.intersex)

        cards.setOnClickListener {
            // the clicked view's resource entry name is the saved answer
            presenter.saveSexAtBirth(it.context.resources.getResourceEntryName(it.id).toString())
            checkBoxSwitch()
            cards[cards.indexOf(it as CheckBox)].isChecked = true
            it.swapFirstVersionTextColor()
            onClick()
        }
    }

    // Leaves no card checked, and the click handler relies on this to keep the answer single.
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

/*
 * Shows three relax-level checkboxes as a single-choice question. A click saves the choice through
 * RelaxPresenter, unchecks every card via checkBoxSwitch, checks the clicked one again and then
 * calls the onClick callback passed to the constructor. The view binding exists from
 * initBindingAndGetRootView until onDestroyView. The listener and checkBoxSwitch also rely on
 * cards, which is only filled in onViewCreated.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.databinding.OnboardingRelaxBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class RelaxFragment(private val onClick: () -> Unit = {}) : BaseFragment(), RelaxPageView {
    @InjectPresenter
    lateinit var presenter: RelaxPresenter

    private var _binding: OnboardingRelaxBinding? = null
    // Throws if read before inflation or after onDestroyView has cleared _binding.
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingRelaxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cards = listOf(binding.maxRelax, binding.mediumRelax, binding.lowRelax)

        cards.setOnClickListener {
            // the clicked view's resource entry name is the saved answer
            presenter.saveRelaxType(it.context.resources.getResourceEntryName(it.id).toString())
            checkBoxSwitch()
            // Runs after the reset, so the clicked card ends up as the only checked one.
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
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}

/*
 * Shows two condition checkboxes, pregnant and breast, plus a negative checkbox for neither.
 * Ticking a condition unticks negative, and ticking negative unticks every condition, so the two
 * choices exclude each other. After each click and on every resume, changeState saves the answer
 * and asks the presenter whether the host's button should be enabled. It then calls the matching
 * constructor callback.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingPregnantSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PregnantPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class PregnantSecondFragment(
    clickable: () -> Unit = {},
    unClickable: () -> Unit = {}
) : BaseFragment(), PregnantPageView {
    @InjectPresenter
    lateinit var presenter: PregnantPresenter

    // Both callbacks default to empty lambdas, so without them the presenter is still updated but
    // the host is never told.
    private val stateClickable: () -> Unit = clickable
    private val stateUnclickable: () -> Unit = unClickable

    private var _binding: OnboardingPregnantSecondBinding? = null
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        _binding = OnboardingPregnantSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = listOf(
            binding.pregnant,
            binding.breast,
        )

        cards.setOnClickListener {
            checkboxClick(it)
        }
        binding.negative.setOnClickListener {
            noConditionClick(it)
        }
    }

    override fun checkboxClick(checkbox: View) {
        if (binding.negative.isChecked) {
            binding.negative.isChecked = false
            binding.negative.swapSecondVersionTextColor()
        }
        // The presenter receives the resource entry name of the view id, e.g. "pregnant" for
        // binding.pregnant.
        presenter.isContains(checkbox.context.resources.getResourceEntryName(checkbox.id).toString())
        (checkbox as CheckBox).swapSecondVersionTextColor()
        changeState()
    }

    override fun noConditionClick(checkbox: View) {
        presenter.noConditionClick(checkbox.context.resources.getResourceEntryName(checkbox.id).toString())
        checkboxUncheckedNoCondition()
        (checkbox as CheckBox).swapSecondVersionTextColor()
        changeState()
    }

    private fun changeState() {
        presenter.savePregnantOrBreastfeeding()
        if (presenter.buttonState()) {
            stateClickable()
        } else {
            stateUnclickable()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on resume so the host's button matches the presenter's state when the page
        // shows again, even before any click.
        changeState()
    }

    private fun checkboxUncheckedNoCondition() {
        // Only checked cards are cleared and recoloured, so unticked conditions keep their colour.
        cards.forEach { checkbox ->
            if (checkbox.isChecked) {
                checkbox.isChecked = false
                checkbox.swapSecondVersionTextColor()
            }
        }
        binding.negative.swapSecondVersionTextColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

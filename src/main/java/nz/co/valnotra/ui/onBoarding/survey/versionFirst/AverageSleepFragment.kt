/*
 * Shows an onboarding survey page with four sleep-duration check boxes that act as a single
 * choice. A tap passes the tapped box's resource entry name to the presenter's saveTime. It then
 * calls checkBoxSwitch to clear every box, checks only the tapped box and calls
 * swapFirstVersionTextColor on it. Last, it runs the onClick callback given by whoever built the
 * fragment. The view binding exists only between initBindingAndGetRootView and onDestroyView.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingAverageSleepBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class AverageSleepFragment(private val onClick: () -> Unit = {}) : BaseFragment(), AverageSleepPageView {

    private var _binding: OnboardingAverageSleepBinding? = null
    // Throws if read before inflation or after onDestroyView has cleared _binding, so use it only
    // while the view exists.
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: AverageSleepPresenter

    // Filled in onViewCreated, so checkBoxSwitch must not run before the view is created.
    private lateinit var cards: List<CheckBox>

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingAverageSleepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = listOf(
            binding.lowSleep,
            binding.mediumSleep,
            binding.highSleep,
            binding.maxSleep
        )
        // Single choice: clear all cards, then check only the clicked one
        cards.setOnClickListener {
            it as CheckBox
            presenter.saveTime(it.context.resources.getResourceEntryName(it.id))
            // Must run before the tapped box is checked, otherwise the clearing loop would uncheck
            // it again.
            checkBoxSwitch()
            cards[cards.indexOf(it)].isChecked = true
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
        // Drops the binding so the fragment, which can outlive its view, no longer holds the old
        // view hierarchy.
        _binding = null
    }
}

/*
 * Shows the activity-level survey page as four check-box cards that behave as a single choice.
 * Once the view exists, a tap sends the card's layout id name to the presenter, clears all cards
 * through checkBoxSwitch, checks the tapped card again and then runs the constructor callback. The
 * binding only exists between initBindingAndGetRootView and onDestroyView, and the cards list is
 * filled in onViewCreated.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingCurrentActivityLevelBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityLevelPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityPageView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class ActivityLevelFragment(function: () -> Unit = {}) : BaseFragment(), ActivityPageView {

    private var _binding: OnboardingCurrentActivityLevelBinding? = null
    // Throws if read before the layout is inflated or after onDestroyView has cleared it.
    private val binding get() = _binding!!

    private lateinit var cards: List<CheckBox>

    @InjectPresenter
    lateinit var presenter: ActivityLevelPresenter

    // Defaults to an empty lambda, so an instance built without an argument does nothing after a
    // tap.
    private val onClick: () -> Unit = function


    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingCurrentActivityLevelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cards = listOf(
            binding.activityLow, binding.activityMedium,
            binding.activityHigh, binding.activityMax,
        )

        cards.setOnClickListener { checkBox ->
            // The resource entry name of the tapped view identifies the chosen option
            presenter.saveLevelDesc(
                checkBox.context.resources.getResourceEntryName(checkBox.id).toString()
            )
            checkBoxSwitch()
            // This runs after checkBoxSwitch so that the tapped card ends up as the only one
            // checked. indexOf maps the view back to its card: tapping activityHigh gives index 2.
            cards[cards.indexOf(checkBox)].isChecked = true
            (checkBox as CheckBox).swapFirstVersionTextColor()

            onClick()
        }

    }

    override fun checkBoxSwitch() {
        // Needs cards to be set, so it must not run before onViewCreated.
        for (cards in cards) {
            cards.isChecked = false
            cards.swapFirstVersionTextColor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

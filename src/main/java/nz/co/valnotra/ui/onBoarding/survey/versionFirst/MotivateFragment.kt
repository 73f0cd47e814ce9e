/*
 * Shows twelve motivation checkboxes in the onboarding survey and tells the hosting screen whether
 * it may move on. A click sends the checkbox's resource id name to MotivatePresenter and flips the
 * box's text colour. It then saves the aims and asks the presenter for the button state, which
 * picks one of the two constructor callbacks. onResume repeats that check, so the host's button
 * matches the stored answers whenever the page reappears.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingMotivateBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MotivatePageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MotivatePresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class MotivateFragment(
    clickable: () -> Unit = {},
    unClickable: () -> Unit = {}
) : BaseFragment(),
    MotivatePageView {

    // If no lambdas are supplied, these stay empty and the host is never told about the button
    // state.
    private val stateClickable: () -> Unit = clickable
    private val stateUnclickable: () -> Unit = unClickable

    @InjectPresenter
    lateinit var presenter: MotivatePresenter

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingMotivateBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var _binding: OnboardingMotivateBinding? = null
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = listOf(
            binding.reducingPain,
            binding.selfConfident,
            binding.feelingEnergized,
            binding.betterRest,
            binding.lookingGood,
            binding.feelingFlexible,
            binding.feelingCalmer,
            binding.beingStronger,
            binding.selfDiscipline,
            binding.recoveringInjury,
            binding.sports,
            binding.mentalHealth
        )
        cards.setOnClickListener { checkboxClick(it) }
    }

    // The cast below assumes the clicked view is a CheckBox; any other view type throws
    // ClassCastException.
    override fun checkboxClick(checkbox: View) {
        presenter.isContains(checkbox.context.resources.getResourceEntryName(checkbox.id))
        (checkbox as CheckBox).swapFirstVersionTextColor()
        changeState()
    }

    // Enables the continue button only when the presenter reports a valid selection
    private fun changeState() {
        // Saving comes before buttonState, so the button decision is made after the latest click
        // has been stored.
        presenter.saveAims()
        if (presenter.buttonState()) stateClickable.invoke()
        else stateUnclickable.invoke()
    }

    override fun onResume() {
        super.onResume()
        changeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view tree be released while the fragment instance lives
        // on. The binding getter throws until the next view is created.
        _binding = null
    }
}

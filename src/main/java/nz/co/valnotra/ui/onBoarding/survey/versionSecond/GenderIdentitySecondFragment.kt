/*
 * Shows a single-choice gender question built from four check boxes. A tap saves the tapped box's
 * id name through the presenter, clears every box, checks the tapped one again, updates its text
 * colour and then runs the onClick callback passed to the constructor. The presenter can also
 * clear all boxes through checkBoxSwitch.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingGenderIdentitiesSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

/**
 * onClick defaults to doing nothing, so the fragment also works without a callback.
 */
class GenderIdentitySecondFragment(private val onClick: () -> Unit = {}): BaseFragment(), GenderIdentityPageView {

    private var _binding: OnboardingGenderIdentitiesSecondBinding? = null

    private val binding: OnboardingGenderIdentitiesSecondBinding
        get() = _binding!!

    // Set in onViewCreated; calling checkBoxSwitch before that throws because the list is not yet
    // initialised.
    private lateinit var cards: List<CheckBox>

    @InjectPresenter
    lateinit var presenter: GenderIdentityPresenter

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingGenderIdentitiesSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order here fixes which boxes count as cards; a box left out of this list is neither
        // cleared nor saved.
        cards = listOf(binding.woman, binding.man, binding.nonBinary, binding.notToAnswer)

        cards.setOnClickListener {
            // The value saved is the view id's entry name, so tapping the box bound as man saves
            // "man".
            presenter.saveGender(it.context.resources.getResourceEntryName(it.id).toString())
            // Clearing every box before checking the tapped one leaves exactly one checked, even
            // if the tap itself had just toggled that box off.
            checkBoxSwitch()
            cards[cards.indexOf(it)].isChecked = true
            swapSecondVersionTextColor(it as CheckBox)
            // Runs last, after the choice is saved and shown.
            onClick()
        }

    }

    // Unchecks each card, then recolours it to match its new unchecked state.
    override fun checkBoxSwitch() {
        cards.forEach {
            it.isChecked = false
            swapSecondVersionTextColor(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is destroyed.
        _binding = null
    }
}

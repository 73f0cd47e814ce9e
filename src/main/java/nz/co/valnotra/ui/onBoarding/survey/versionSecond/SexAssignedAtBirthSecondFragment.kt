/*
 * Presents three sex-at-birth checkboxes as a single-choice group and saves the tapped option
 * through SexAssignedAtBirthPresenter. onViewCreated collects the boxes into cards and gives them
 * one shared click handler. That handler saves the answer, clears every box via checkBoxSwitch,
 * rechecks the tapped box and then runs the callback passed to the constructor.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingSexAtBirthSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.SexAssignedAtBirthPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class SexAssignedAtBirthSecondFragment(function: () -> Unit = {}): BaseFragment(), SexAssignedAtBirthPageView {
    private var _binding: OnboardingSexAtBirthSecondBinding? = null
    private val binding: OnboardingSexAtBirthSecondBinding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    @InjectPresenter lateinit var presenter: SexAssignedAtBirthPresenter
    // Defaults to a no-op, so callers may omit it.
    private val onClick: () -> Unit = function


    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingSexAtBirthSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = listOf(binding.female, binding.male, binding.intersex)

        cards.setOnClickListener {clicked ->
            presenter.saveSexAtBirth(clicked.context.resources.getResourceEntryName(clicked.id).toString())
            // Clearing before checking is what keeps the group single-choice; swapping these two
            // steps would leave no box checked.
            checkBoxSwitch()
            cards[cards.indexOf(clicked as CheckBox)].isChecked = true
            clicked.swapSecondVersionTextColor()
            // Runs last, after the answer is saved and the boxes are updated.
            onClick()
        }
    }

    // Unchecks each box and swaps its text colour, which is why the click handler swaps the tapped
    // box's colour once more after rechecking it.
    override fun checkBoxSwitch() {
        cards.forEach {
            it.isChecked = false
            it.swapSecondVersionTextColor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view so binding cannot reach it later.
        _binding = null
    }
}

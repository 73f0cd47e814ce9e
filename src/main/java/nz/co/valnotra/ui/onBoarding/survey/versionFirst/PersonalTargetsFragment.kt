/*
 * Shows five personal-target check cards and keeps one of them checked. Each tap sends the tapped
 * card's id entry name to the presenter, clears every card, checks the tapped card again and then
 * runs the host's onClick callback. The binding exists only between initBindingAndGetRootView and
 * onDestroyView, and cards is filled in onViewCreated, so checkBoxSwitch works only once the view
 * has been created.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingPersonalTargetsBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PersonalTargetsPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class PersonalTargetsFragment(val onClick: () -> Unit = {}) : BaseFragment(), PersonalTargetsPageView {

    @InjectPresenter
    lateinit var presenter: PersonalTargetsPresenter

    private var _binding: OnboardingPersonalTargetsBinding? = null
    // Non-null view access; it throws if read before inflation or after onDestroyView.
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingPersonalTargetsBinding.inflate(inflater, container, false)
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

        cards.setOnClickListener {
            // The resource entry name of the view id is passed, so tapping binding.discipline
            // sends "discipline".
            presenter.savePersonalTargets(it.context.resources.getResourceEntryName(it.id))
            checkBoxSwitch()
            // A CheckBox toggles itself before this listener runs, so a second tap on a checked
            // card unchecks it; setting true after checkBoxSwitch keeps the tapped card selected
            // either way.
            cards[cards.indexOf(it as CheckBox)].isChecked = true
            it.swapFirstVersionTextColor()

            onClick()
        }
    }

    override fun checkBoxSwitch() {
        cards.forEach { box ->
            box.isChecked = false
            box.swapFirstVersionTextColor()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

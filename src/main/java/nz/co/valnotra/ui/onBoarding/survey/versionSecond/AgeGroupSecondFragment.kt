/*
 * Shows the age-group survey step as four check boxes that act as a single choice. Tapping a box
 * saves its resource entry name through AgeGroupPresenter and clears every box via checkBoxSwitch.
 * It then re-checks the tapped box and calls the onClick callback passed to the constructor, which
 * by default does nothing. cards is built in onViewCreated, so checkBoxSwitch relies on that
 * having run first.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.databinding.OnboardingAgeGroupSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AgeGroupPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AgeGroupPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class AgeGroupSecondFragment(private val onClick: () -> Unit = {}) : BaseFragment(), AgeGroupPageView {

    @InjectPresenter
    lateinit var presenter: AgeGroupPresenter

    private var _binding: OnboardingAgeGroupSecondBinding? = null
    private val binding get() = _binding!!
    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingAgeGroupSecondBinding.inflate(inflater, container, false)
        return binding.root
    }
    private lateinit var cards: List<CheckBox>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four boxes share one click handler, set on the list below.
        cards = listOf(
            binding.lowAge,
            binding.mediumAge,
            binding.highAge,
            binding.maxAge,
        )
        cards.setOnClickListener {
            // The handler receives a View, so it is cast; it is only attached to these check
            // boxes.
            it as CheckBox
            // The resource entry name of the tapped box is the saved age value
            presenter.saveAge(it.context.resources.getResourceEntryName(it.id).toString())
            // This has to run before the check below, since it unchecks every box, including the
            // tapped one.
            checkBoxSwitch()
            // indexOf returns the tapped box's own position, so this re-checks exactly that box
            // and leaves one box checked.
            cards[cards.indexOf(it)].isChecked = true
            it.swapSecondVersionTextColor()
            onClick.invoke()
        }
    }

    override fun checkBoxSwitch() {
        cards.forEach {
            it.isChecked = false
            // swapSecondVersionTextColor follows every checked-state change, here for each box and
            // in the click handler for the tapped one.
            it.swapSecondVersionTextColor()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view can be released; binding must not be read after this.
        _binding = null
    }




}

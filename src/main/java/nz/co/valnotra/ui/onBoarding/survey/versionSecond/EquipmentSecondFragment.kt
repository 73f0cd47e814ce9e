package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.databinding.OnboardingEquipmentSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

/**
 * The two callbacks come in through the constructor and default to doing nothing, so the system
 * can recreate the fragment without arguments; the host's pager builds the page it shows with them.
 */
class EquipmentSecondFragment(
    clickable: () -> Unit = {},
    unClickable: () -> Unit = {},
) : BaseFragment(), EquipmentPageView {

    private val stateClickable = clickable
    private val stateUnclickable = unClickable

    private var _binding: OnboardingEquipmentSecondBinding? = null

    private lateinit var cards: List<CheckBox>

    @InjectPresenter
    lateinit var presenter: EquipmentPresenter

    private val binding
        get() = _binding!!

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingEquipmentSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order here is only the order click listeners are attached; each card is identified later
        // by its id's entry name.
        cards = listOf(
            binding.dumbbells,
            binding.jumpRope,
            binding.kettlebell,
            binding.exerciseBand,
            binding.exerciseMat,
        )


        cards.setOnClickListener(::checkboxClick)
    }

    /**
     * The presenter receives the view id's entry name, such as "dumbbells", the key saveEquipment
     * maps to a label.
     */
    override fun checkboxClick(checkbox: View) {
        presenter.isContains(checkbox.context.resources.getResourceEntryName(checkbox.id))
        swapSecondVersionTextColor(checkbox as CheckBox)
        // Saves and reports the page as clickable after every toggle, even if nothing is selected.
        changeState()
    }

    private fun changeState() {
        presenter.saveEquipment()
        // stateUnclickable is never called in this class.
        stateClickable()
    }

    override fun onResume() {
        super.onResume()
        // Re-saving on resume keeps the stored equipment and the clickable state in step when
        // returning to this page.
        changeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

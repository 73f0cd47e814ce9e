/*
 * Shows an onboarding survey page with five equipment check boxes. Several boxes can stay checked,
 * because no box is cleared when another is tapped. Each tap sends the box's resource entry name
 * to presenter.isContains and calls swapFirstVersionTextColor on that box. It then runs
 * changeState, which calls presenter.saveEquipment and then the stateClickable callback. onResume
 * also runs changeState, so both calls repeat whenever the page resumes, even with no tap.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingEquipmentBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class EquipmentFragment(
    private val stateClickable: () -> Unit = {},
    private val stateUnclickable: () -> Unit = {}
) : BaseFragment(), EquipmentPageView {

    private var _binding: OnboardingEquipmentBinding? = null
    // Throws if read before inflation or after onDestroyView has set _binding to null.
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: EquipmentPresenter

    private lateinit var cards: List<CheckBox>

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingEquipmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = listOf(
            binding.dumbbells,
            binding.jumpRope,
            binding.kettlebell,
            binding.exerciseBand,
            binding.exerciseMat
        )
        // All five boxes share this handler. Each tap goes through checkboxClick, so the order
        // isContains, color swap, changeState holds for every box.
        cards.setOnClickListener {
                checkboxClick(it)
        }
    }

    override fun checkboxClick(checkbox: View) {
        // Passes the view id's entry name, such as "dumbbells", the key saveEquipment maps to a
        // label.
        presenter.isContains(checkbox.context.resources.getResourceEntryName(checkbox.id))
        (checkbox as CheckBox).swapFirstVersionTextColor()
        changeState()
    }

    private fun changeState() {
        presenter.saveEquipment()
        stateClickable()
    }

    override fun onResume() {
        super.onResume()
        // Runs saveEquipment and stateClickable again on every resume, including the first one,
        // before any box has been tapped.
        changeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }
}

/*
 * Shows an onboarding survey page with three exercise-time check boxes that behave as a single
 * choice. A tap sends the tapped box's resource entry name to the presenter's saveTime.
 * checkBoxSwitch then unchecks every box and calls swapFirstVersionTextColor on each. The tapped
 * box is then rechecked and swapped again, and the onClick callback runs. The binding lives from
 * initBindingAndGetRootView until onDestroyView.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingExerciseTimeBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class ExerciseFragment(private val onClick: () -> Unit = {}) : BaseFragment(), ExercisePageView {

    private var _binding: OnboardingExerciseTimeBinding? = null
    // Reading this before inflation or after onDestroyView throws, because _binding is null then.
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: ExercisePresenter

    // Set in onViewCreated, so checkBoxSwitch depends on the view having been created.
    private lateinit var cards: List<CheckBox>

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingExerciseTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cards = listOf(
            binding.minTime,
            binding.mediumTime,
            binding.maxTime
        )
        // Single choice: clear all cards, then check only the clicked one
        cards.setOnClickListener {
            it as CheckBox
            presenter.saveTime(it.context.resources.getResourceEntryName(it.id))
            // Clearing has to come first, otherwise the loop would also uncheck the box that was
            // just tapped.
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
        // Clears the binding because the fragment can live on after its view is destroyed.
        _binding = null
    }
}

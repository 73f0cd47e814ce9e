/*
 * Shows the exercise-interest survey page, where each of twelve checkboxes passes its resource
 * entry name to InterestingExercisePresenter when clicked. Unlike the health-conditions page, no
 * box here unticks another. Every click and every resume saves the interests through the
 * presenter, then calls `stateClickable` or `stateUnclickable` according to
 * `presenter.buttonState()`.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingInterestingExerciseBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.InterestingExercisePresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

class InterestingExerciseFragment(
    private val stateClickable: () -> Unit = {},
    private val stateUnclickable: () -> Unit = {}
) : BaseFragment(),
    InterestingExercisePageView {

    private var _binding: OnboardingInterestingExerciseBinding? = null
    // Non-null only from `initBindingAndGetRootView` until `onDestroyView`; any access outside
    // that span throws NullPointerException.
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    @InjectPresenter
    lateinit var presenter: InterestingExercisePresenter

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingInterestingExerciseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cards = listOf(
            binding.cardio, binding.bodySculpt, binding.weightDumbells,
            binding.yoga, binding.stretch, binding.pilates,
            binding.endurance, binding.hiit, binding.dance,
            binding.resistance, binding.meditation, binding.intenseClasses
        )
        cards.setOnClickListener { view ->
            checkboxClick(view)
        }
    }

    override fun checkboxClick(checkbox: View) {
        // `getResourceEntryName` gives the id's name, e.g. "yoga" for the yoga box, so the
        // presenter receives layout id names rather than visible labels.
        presenter.isContains(
            checkbox.context.resources.getResourceEntryName(checkbox.id).toString()
        )
        swapFirstVersionTextColor(checkbox as CheckBox)
        changeState()
    }

    private fun changeState() {
        presenter.saveInterests()
        if (presenter.buttonState()) stateClickable() else stateUnclickable()
    }

    override fun onResume() {
        // Repeats the save-and-callback step so the host's state matches the stored selection
        // whenever the page reappears.
        super.onResume()
        changeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}

/*
 * Runs the second-version onboarding page where the user ticks main-focus checkboxes and tells the
 * host whether it may move on. Each checkbox click passes the box's resource entry name to
 * MainFocusPresenter and recolours the box. It then saves the selection and asks the presenter for
 * the button state, which picks one of the two host callbacks. The same save-and-check runs on
 * every resume. The view binding is usable only between inflation and onDestroyView.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingMainFocusSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MainFocusPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.MainFocusPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

/**
 * Both callbacks default to no-ops, so a fragment built without them still saves selections but
 * signals nothing to its host.
 */
class MainFocusSecondFragment(
    private val stateClickable: () -> Unit = {},
    private val stateUnclickable: () -> Unit = {},
) : BaseFragment(), MainFocusPageView {
    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        OnboardingMainFocusSecondBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root

    private var _binding: OnboardingMainFocusSecondBinding? = null
    // Throws if read before initBindingAndGetRootView has run or after onDestroyView has cleared
    // the field.
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    @InjectPresenter
    lateinit var presenter: MainFocusPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            cards = listOf(
                upperBody,
                arms,
                core,
                abs,
                booty,
                chest,
                legs,
                stress,
                flexibility,
                muscleBuilding,
                energyLevels,
                this.mindfulness
            )
            // Clicks on the twelve listed boxes are routed to checkboxClick with the clicked view.
            cards.setOnClickListener {
                checkboxClick(it)
            }
        }
    }

    override fun checkboxClick(checkbox: View) {
        // The key is the view id's entry name, so a box with id core sends "core"; renaming an id
        // in the layout changes what the presenter receives.
        val name = checkbox.context.resources.getResourceEntryName(checkbox.id).toString()
        presenter.isContains(name)
        // The cast holds only because the click listener is attached to CheckBox views alone.
        swapSecondVersionTextColor(checkbox as CheckBox)
        changeState()
    }

    private fun changeState() {
        // Saving runs before buttonState is read, on every click and every resume.
        presenter.saveMainFocus()
        if (presenter.buttonState()) {
            stateClickable()
        } else
            stateUnclickable()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the button state when the page returns, so the host's button matches the
        // selection the presenter holds.
        changeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

}

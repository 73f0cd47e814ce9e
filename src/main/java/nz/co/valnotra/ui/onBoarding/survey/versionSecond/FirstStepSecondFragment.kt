/*
 * Shows the first onboarding step: on creation it records the First_Step event through
 * AmplitudeMain and sets fade enter and exit transitions, and once the view exists it passes
 * next-button taps to the injected presenter. The binding is valid only from
 * initBindingAndGetRootView until onDestroyView, and the library fills the presenter field through
 * the matching binder class.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingFirstStepSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.FirstStepSecondPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.FirstStepSecondPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

class FirstStepSecondFragment: BaseFragment(), FirstStepSecondPageView {

    /**
     * Holds the binding only while the view exists; it is null before inflation and after
     * onDestroyView.
     */
    private var _binding: OnboardingFirstStepSecondBinding? = null

    /**
     * Non-null accessor for use between inflation and onDestroyView; reading it outside that
     * window throws a NullPointerException.
     */
    private val binding: OnboardingFirstStepSecondBinding
        get() = _binding!!

    @InjectPresenter
    lateinit var presenter: FirstStepSecondPresenter

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingFirstStepSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, so coming back from the back stack
        // does not log the event again.
        AmplitudeMain.makeSingleEvent(EventName.First_Step)
        val inflater = TransitionInflater.from(requireContext())
        enterTransition = inflater.inflateTransition(R.transition.fade)
        exitTransition = inflater.inflateTransition(R.transition.fade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The presenter decides what next does; the fragment only forwards the tap.
        binding.nextBtn.setOnClickListener {
            presenter.next()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so a fragment kept on the back stack does not hold its destroyed
        // view hierarchy.
        _binding = null
    }

}

/*
 * Shows the first onboarding survey screen and passes its one button tap to FirstStepPresenter,
 * which Moxy injects into presenter. Creating the fragment logs an analytics event and sets fade
 * transitions. The view binding exists only from initBindingAndGetRootView until onDestroyView.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingFirstStepBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.FirstStepPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.FirstStepPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

class FirstStepFragment : BaseFragment(), FirstStepPageView {

    /**
     * Set by FirstStepFragment$$PresentersBinder through bind. As a lateinit property, it throws
     * if it is read before that.
     */
    @InjectPresenter
    lateinit var presenter: FirstStepPresenter

    private var _binding: OnboardingFirstStepBinding? = null
    /**
     * Non-null access to _binding. It throws if read before inflation or after onDestroyView has
     * cleared it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate, so it is sent again whenever the fragment instance is recreated, but
        // not when only its view is rebuilt.
        AmplitudeMain.makeSingleEvent(EventName.First_Step)

        val inflater = TransitionInflater.from(requireContext())
        enterTransition = inflater.inflateTransition(R.transition.fade)
        exitTransition = inflater.inflateTransition(R.transition.fade)
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingFirstStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nextBtn.setOnClickListener {
            presenter.next()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

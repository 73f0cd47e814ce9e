/*
 * Shows the results onboarding screen: each time its view is created it records the Get_results
 * event through AmplitudeMain and hands back and next taps to the injected presenter. No
 * transitions are set here, and the binding is usable only between initBindingAndGetRootView and
 * onDestroyView.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingGetsResultSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetsResultsSecondPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetsResultsSecondPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

class GetsResultsSecondFragment: BaseFragment(), GetsResultsSecondPageView {

    /**
     * Holds the binding only while the view exists; it is null before inflation and after
     * onDestroyView.
     */
    private var _binding: OnboardingGetsResultSecondBinding? = null

    /**
     * Non-null accessor; reading it outside the view's lifetime throws a NullPointerException.
     */
    private val binding: OnboardingGetsResultSecondBinding
        get() = _binding!!

    @InjectPresenter
    lateinit var presenter: GetsResultsSecondPresenter

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingGetsResultSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged in onViewCreated rather than onCreate, so the event fires again whenever the view
        // is recreated, for example on return from the back stack.
        AmplitudeMain.makeSingleEvent(EventName.Get_results)
        binding.back.setOnClickListener { presenter.back() }

        binding.nextBtn.setOnClickListener {
            presenter.next()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases view references once the view is destroyed.
        _binding = null
    }
}

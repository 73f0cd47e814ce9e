/*
 * Shows the onboarding page that comes near the end of the survey. Its forward button and back
 * arrow both leave navigation to NearlyTherePresenter. Unlike the checkbox pages, it takes no
 * constructor callbacks and keeps no selection state.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingNearlyThereBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.NearlyTherePageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.NearlyTherePresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

class NearlyThereFragment : BaseFragment(), NearlyTherePageView {

    @InjectPresenter
    lateinit var presenter: NearlyTherePresenter

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingNearlyThereBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var _binding: OnboardingNearlyThereBinding? = null
    /**
     * Throws when read before initBindingAndGetRootView or after onDestroyView, since the backing
     * field is null then.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the You_are_nearly_there event is reported again each
        // time the page's view is rebuilt.
        AmplitudeMain.makeSingleEvent(EventName.You_are_nearly_there)
        binding.nextBtn.setOnClickListener { presenter.next() }
        binding.arrowBack.setOnClickListener { presenter.back() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

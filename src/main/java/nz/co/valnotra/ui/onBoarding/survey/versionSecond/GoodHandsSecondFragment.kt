/*
 * Shows one onboarding screen whose back and next buttons only forward to its presenter. It logs
 * an analytics event each time its view is created. The binding lives from
 * initBindingAndGetRootView until onDestroyView, and the click listeners assume it is set.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingGoodHandsSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoodHandsSecondPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoodHandsSecondPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

class GoodHandsSecondFragment : BaseFragment(), GoodHandsSecondPageView {

    private var _binding: OnboardingGoodHandsSecondBinding? = null
    /**
     * Throws when read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: GoodHandsSecondPresenter

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingGoodHandsSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, so a screen whose view is rebuilt logs the event again.
        AmplitudeMain.makeSingleEvent(EventName.You_are_in_good_hands)

        binding.back.setOnClickListener { presenter.back() }
        binding.nextBtn.setOnClickListener { presenter.next() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself may live
        // on.
        _binding = null
    }
}

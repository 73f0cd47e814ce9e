/*
 * Shows the "nearly there" page of the second onboarding survey. It records an analytics event
 * when its view is created and hands the next and back buttons to NearlyThereSecondPresenter,
 * which decides where navigation goes. The view binding is usable only between inflation and
 * onDestroyView.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingNearlyThereSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.NearlyThereSecondPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.NearlyThereSecondPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

class NearlyThereSecondFragment : BaseFragment(), NearlyThereSecondPageView {
    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        OnboardingNearlyThereSecondBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root

    private var _binding: OnboardingNearlyThereSecondBinding? = null
    /**
     * Throws if read before initBindingAndGetRootView has run or after onDestroyView has cleared
     * the field.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: NearlyThereSecondPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires on each view creation, so a page whose view is rebuilt logs the event again.
        AmplitudeMain.makeSingleEvent(EventName.You_are_nearly_there)
        binding.apply {
            // The fragment holds no navigation logic of its own; both buttons only forward to the
            // presenter.
            nextBtn.setOnClickListener { presenter.next() }
            back.setOnClickListener { presenter.back() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

}

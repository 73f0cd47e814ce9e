/*
 * Shows a single onboarding screen. When its view is created, it sends one event, and it hands
 * both the back button and the next button straight to the presenter for navigation. The binding
 * exists only from inflation until onDestroyView, so the click handlers depend on the view being
 * alive.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingGoodHandsBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoodHandsPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoodHandsPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

class GoodHandsFragment : BaseFragment(), GoodHandsPageView {

    @InjectPresenter
    lateinit var presenter: GoodHandsPresenter
    private var _binding: OnboardingGoodHandsBinding? = null
    private val binding get() = _binding!!

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingGoodHandsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this screen sends You_are_in_good_hands
        // again.
        AmplitudeMain.makeSingleEvent(EventName.You_are_in_good_hands)

        binding.back.setOnClickListener {
            //ONBOARDING NAVIGATION
            presenter.back()
        }
        binding.nextBtn.setOnClickListener {
            //ONBOARDING NAVIGATION
            presenter.next()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding together with the view; any later binding read throws.
        _binding = null
    }
}

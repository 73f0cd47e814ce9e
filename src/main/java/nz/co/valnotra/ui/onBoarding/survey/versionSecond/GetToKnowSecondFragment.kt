/*
 * Shows the get-to-know onboarding screen: on creation it records the Get_to_know event through
 * AmplitudeMain and sets fade enter and exit transitions. Once the view exists, next and back taps
 * are handed to the injected presenter, which decides where to go. The binding is usable only
 * between initBindingAndGetRootView and onDestroyView.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingGetToKnowSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetToKnowSecondPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetToKnowSecondPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

class GetToKnowSecondFragment : BaseFragment(), GetToKnowSecondPageView {
    /**
     * Holds the binding only while the view exists; it is null before inflation and after
     * onDestroyView.
     */
    private var _binding: OnboardingGetToKnowSecondBinding? = null
    /**
     * Non-null accessor; reading it outside the view's lifetime throws a NullPointerException.
     */
    private val binding: OnboardingGetToKnowSecondBinding
        get() = _binding!!

    @InjectPresenter
    lateinit var presenter: GetToKnowSecondPresenter

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingGetToKnowSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance, not each time the view is
        // rebuilt.
        AmplitudeMain.makeSingleEvent(EventName.Get_to_know)
        val inflater = TransitionInflater.from(requireContext())
        enterTransition = inflater.inflateTransition(R.transition.fade)
        exitTransition = inflater.inflateTransition(R.transition.fade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set here because the binding exists only once the view has been inflated.
        binding.nextBtn.setOnClickListener {
            presenter.next()
        }

        // Back navigation is left to the presenter, like next.
        binding.back.setOnClickListener { presenter.back() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases view references so the destroyed hierarchy is not kept by a back-stack
        // fragment.
        _binding = null
    }
}

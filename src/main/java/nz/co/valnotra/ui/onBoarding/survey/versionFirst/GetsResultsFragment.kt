/*
 * Shows the results step of the onboarding survey and passes Back and Next taps to
 * GetsResultsPresenter. Unlike the other survey screens here, it sets no transitions and logs its
 * analytics event when the view is created.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.databinding.OnboardingGetsResultBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetsResultsPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetsResultsPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

class GetsResultsFragment : BaseFragment(), GetsResultsPageView {

	@InjectPresenter
	lateinit var presenter: GetsResultsPresenter

	private var _binding: OnboardingGetsResultBinding? = null
	/**
	 * Valid only while the view exists. It throws if read at any other time.
	 */
	private val binding get() = _binding!!

	override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
		_binding = OnboardingGetsResultBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Logged in onViewCreated, so it fires again each time the view is rebuilt, such as when
		// the user returns from the back stack.
		AmplitudeMain.makeSingleEvent(EventName.Get_results)

		binding.back.setOnClickListener {
			presenter.back()
		}

		binding.nextBtn.setOnClickListener {
			presenter.next()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing the binding releases the view tree while the fragment instance may still live
		// on.
		_binding = null
	}
}

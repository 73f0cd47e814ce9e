/*
 * Shows the get-to-know onboarding screen. Next taps go to GetToKnowPresenter.next and Back taps
 * go to back, so the presenter decides the navigation. Creation logs an analytics event and sets
 * fade enter and exit transitions, and the binding is held only while the view exists.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingGetToKnowYouBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetToKnowPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GetToKnowPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName

class GetToKnowFragment : BaseFragment(), GetToKnowPageView {

	/**
	 * Stored by GetToKnowFragment$$PresentersBinder.bind. Reading it before then throws.
	 */
	@InjectPresenter
	lateinit var presenter: GetToKnowPresenter

	private var _binding: OnboardingGetToKnowYouBinding? = null
	/**
	 * Throws if read outside the span from initBindingAndGetRootView to onDestroyView.
	 */
	private val binding get() = _binding!!

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Sent from onCreate, so it goes once per fragment instance rather than once per view.
		AmplitudeMain.makeSingleEvent(EventName.Get_to_know)

		val inflater = TransitionInflater.from(requireContext())
		enterTransition = inflater.inflateTransition(R.transition.fade)
		exitTransition = inflater.inflateTransition(R.transition.fade)
	}

	override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
		_binding = OnboardingGetToKnowYouBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.nextBtn.setOnClickListener {
			presenter.next()
		}

		binding.back.setOnClickListener {
			presenter.back()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the binding lets the view tree be freed while the fragment itself stays alive,
		// for example on the back stack.
		_binding = null
	}
}

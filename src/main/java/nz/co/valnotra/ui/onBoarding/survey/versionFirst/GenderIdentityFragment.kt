/*
 * Shows four gender options as checkboxes that behave like a single-choice group. A tap sends the
 * tapped view's resource id name to GenderIdentityPresenter, clears every card, re-checks the
 * tapped one and then calls the onClick callback.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.databinding.OnboardingGenderIdentitiesBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.setOnClickListener

/**
 * onClick defaults to a no-op. It runs after each selection has been saved and shown.
 */
class GenderIdentityFragment(
	private val onClick: () -> Unit = {}
) : BaseFragment(), GenderIdentityPageView {

	@InjectPresenter
	lateinit var presenter: GenderIdentityPresenter

	private var _binding: OnboardingGenderIdentitiesBinding? = null
	private val binding get() = _binding!!
	private lateinit var cards: List<CheckBox>

	override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
		_binding = OnboardingGenderIdentitiesBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Assigned in onViewCreated, so checkBoxSwitch cannot run before the view exists without
		// throwing on the lateinit read.
		cards = listOf(binding.woman, binding.man, binding.nonBinary, binding.notToAnswer)

		cards.setOnClickListener {
			// Sends the entry name of the tapped view's id. For example, a tap on the view with id
			// nonBinary saves "nonBinary".
			presenter.saveGender(
				it.context.resources.getResourceEntryName(it.id)
			)
			// Clearing every card first and then re-checking the tapped one leaves exactly one
			// card checked.
			checkBoxSwitch()
			cards[cards.indexOf(it)].isChecked = true
			swapFirstVersionTextColor(it as CheckBox)
			onClick()
		}
	}

	// Unchecks every card and calls swapFirstVersionTextColor for each after its state changes.
	override fun checkBoxSwitch() {
		cards.forEach {
			it.isChecked = false
			swapFirstVersionTextColor(it)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
}

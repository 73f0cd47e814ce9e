/*
 * Inflates the third survey page's view binding and releases it when the view is destroyed; the
 * presenter field is filled in through its presenters binder.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingQuestThirdBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPresenter
import nz.co.valnotra.ui.base.BaseFragment

class QuestThirdFragment : BaseFragment(), QuestThirdPageView {

    @InjectPresenter
    lateinit var presenter: QuestThirdPresenter

    /**
     * Holds the binding only between inflation and onDestroyView, and is null outside that window.
     */
    private var _binding: OnboardingQuestThirdBinding? = null
    /**
     * Non-null accessor for view code that throws NullPointerException if read before inflation or
     * after the view is destroyed.
     */
    private val binding: OnboardingQuestThirdBinding
        get() = _binding!!

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {

        _binding = OnboardingQuestThirdBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

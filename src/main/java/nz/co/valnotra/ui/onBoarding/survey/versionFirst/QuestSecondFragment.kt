/*
 * Inflates the second survey page's view binding and releases it when the view is destroyed; the
 * presenter field is filled in through its presenters binder.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingQuestSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPresenter
import nz.co.valnotra.ui.base.BaseFragment

class QuestSecondFragment : BaseFragment(), QuestSecondPageView {

    @InjectPresenter
    lateinit var presenter: QuestSecondPresenter

    /**
     * Holds the binding only between inflation and onDestroyView, and is null outside that window.
     */
    private var _binding: OnboardingQuestSecondBinding? = null
    /**
     * Non-null accessor for view code that throws NullPointerException if read before inflation or
     * after the view is destroyed.
     */
    private val binding: OnboardingQuestSecondBinding
        get() = _binding!!

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {

        _binding = OnboardingQuestSecondBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Shows one survey page by inflating its view binding and holds a QuestFirstPresenter that the
 * Moxy binder for this class assigns. The binding exists only from initBindingAndGetRootView until
 * onDestroyView, and the rest of the fragment reads it through a non-null accessor.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingQuestSecondVerFirstBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestFirstPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestFirstPresenter
import nz.co.valnotra.ui.base.BaseFragment

@SuppressLint("NonConstantResourceId")
class QuestFirstSecondFragment : BaseFragment(), QuestFirstPageView {

    private var _binding: OnboardingQuestSecondVerFirstBinding? = null
    /**
     * Throws if read before initBindingAndGetRootView or after onDestroyView, because the backing
     * field is null outside that window.
     */
    private val binding: OnboardingQuestSecondVerFirstBinding
        get() = _binding!!

    @InjectPresenter
    lateinit var presenter: QuestFirstPresenter

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingQuestSecondVerFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field drops the reference to the destroyed view hierarchy.
        _binding = null
    }


}

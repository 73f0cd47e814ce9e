/*
 * Renders one survey page from its view binding and keeps a QuestThirdPresenter that the
 * corresponding Moxy binder sets. The binding is created in initBindingAndGetRootView and cleared
 * in onDestroyView, and the accessor assumes it is non-null between those two calls.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingQuestSecondVerThirdBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestThirdPresenter
import nz.co.valnotra.ui.base.BaseFragment

@SuppressLint("NonConstantResourceId")
class QuestThirdSecondFragment : BaseFragment(), QuestThirdPageView {


    private var _binding: OnboardingQuestSecondVerThirdBinding? = null
    /**
     * Throws when read before the view is inflated or after it is destroyed, because the backing
     * field is null at those times.
     */
    private val binding: OnboardingQuestSecondVerThirdBinding
        get() = _binding!!

    @InjectPresenter
    lateinit var presenter: QuestThirdPresenter

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingQuestSecondVerThirdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the field to null lets the old view hierarchy be released.
        _binding = null
    }
}

/*
 * Displays one survey page through its view binding and carries a QuestSecondPresenter that the
 * matching Moxy binder assigns. The binding is valid only between initBindingAndGetRootView and
 * onDestroyView, and this class reads it through a non-null accessor.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.OnboardingQuestSecondVerSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestSecondPresenter
import nz.co.valnotra.ui.base.BaseFragment

@SuppressLint("NonConstantResourceId")
class QuestSecondSecondFragment : BaseFragment(), QuestSecondPageView {


    private var _binding: OnboardingQuestSecondVerSecondBinding? = null
    /**
     * Throws when read outside the window in which the view exists, because the backing field is
     * null then.
     */
    private val binding: OnboardingQuestSecondVerSecondBinding
        get() = _binding!!

    @InjectPresenter
    lateinit var presenter: QuestSecondPresenter

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingQuestSecondVerSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no reference to its destroyed views.
        _binding = null
    }


}

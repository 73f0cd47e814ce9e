/*
 * Hosts three survey pages in a ViewPager2 that the user cannot swipe, so only the back arrow and
 * the agree and disagree buttons change the page. onViewCreated wires the adapter, the page-change
 * callback that updates the dots, and the click listeners. onNext and onBack move the pager one
 * page at a time and hand control to the presenter when they would leave either end.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.annotation.SuppressLint
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingQuestSecondVerBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.QuestVerSecondPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.QuestVerSecondPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.late

@SuppressLint("NonConstantResourceId")
class QuestSecondFragment : BaseFragment(), QuestVerSecondPageView {


    private var _binding: OnboardingQuestSecondVerBinding? = null
    private val binding: OnboardingQuestSecondVerBinding
        get() = _binding!!

    @InjectPresenter
    lateinit var presenter: QuestVerSecondPresenter

    private lateinit var pagerAdapter: ScreenSlidePagerAdapter


    /**
     * A getter, so each read builds three new fragment instances, and every page that
     * createFragment returns is a fresh object.
     */
    private val fragmentList get() = listOf(
        QuestFirstSecondFragment(),
        QuestSecondSecondFragment(),
        QuestThirdSecondFragment(),
    )

    /**
     * Dot i stands for page i, so this order must match the order of fragmentList.
     */
    private val indicatorsList by late { listOf(
        binding.dotsIndicator.dot1,
        binding.dotsIndicator.dot2,
        binding.dotsIndicator.dot3,
    ) }

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingQuestSecondVerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = TransitionInflater.from(requireContext())
        enterTransition = inflater.inflateTransition(R.transition.fade)
        exitTransition = inflater.inflateTransition(R.transition.fade)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (i in 0..2) {
            indicatorsList[i].visibility = View.VISIBLE
        }
        pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, lifecycle)
        binding.apply {
            questPager.run {
                // Turning off user input blocks swiping, so the only way to change pages is
                // through onNext and onBack.
                isSaveEnabled = false
                isUserInputEnabled = false
                adapter = pagerAdapter
            }
            questPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Marks the selected dot and resets the one after it. Going forward from 0 to
                    // 1 leaves dot 0 selected, so the dots fill up to the current page. Going back
                    // from 2 to 1 resets dot 2. Page 2 has no following dot.
                    indicatorsList[position].setBackgroundResource(R.drawable.selected_pager_dot_reverse_quest)
                    if (position != 2) indicatorsList[position + 1].setBackgroundResource(R.drawable.default_pager_dot_reverse_quest)

                }
            })
            arrowBack.setOnClickListener { onBack() }
            agree.setOnClickListener { onNext() }
            // Agree and disagree both advance the pager, and neither choice is recorded here.
            disagree.setOnClickListener { onNext()  }
        }

    }

    private fun onNext() {
        // On the last page (index 2), the presenter decides what follows. Otherwise the pager
        // animates one page forward.
        if (binding.questPager.currentItem == 2) {
            presenter.next()
        } else {
            binding.questPager.setCurrentItem(binding.questPager.currentItem + 1, true)
        }
    }

    private fun onBack() {
        // On the first page, the presenter handles leaving. Otherwise the pager animates one page
        // back.
        if (binding.questPager.currentItem == 0) {
            presenter.back()
        } else {
            binding.questPager.setCurrentItem(binding.questPager.currentItem - 1, true)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Uses the child fragment manager, so the pages are children of this fragment. The count of 3
     * must agree with fragmentList, indicatorsList and the index checks against 2.
     */
    inner class ScreenSlidePagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }

    companion object {
        private const val PAGE_COUNT = 2
    }
}

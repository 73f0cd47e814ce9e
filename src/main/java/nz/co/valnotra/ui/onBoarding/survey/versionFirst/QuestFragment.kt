/*
 * Hosts the three-page survey in a ViewPager2 that only the back, agree and disagree buttons can
 * move, with three dots showing progress. onViewCreated shows the dots, attaches
 * ScreenSlidePagerAdapter and a page callback that recolours them, and wires the buttons to onNext
 * and onBack. Those methods step one page at a time and defer to the presenter at either end.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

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
import nz.co.valnotra.databinding.OnboardingQuestBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.QuestPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.late

class QuestFragment : BaseFragment(), QuestPageView {

    companion object {
        /**
         * Index of the last page, not the number of pages: the three pages are 0, 1 and 2, so
         * counts use PAGE_COUNT + 1.
         */
        private const val PAGE_COUNT = 2
    }

    @InjectPresenter
    lateinit var presenter: QuestPresenter

    private var _binding: OnboardingQuestBinding? = null
    private val binding: OnboardingQuestBinding
        get() = _binding!!

    private lateinit var pagerAdapter: ScreenSlidePagerAdapter
    /**
     * A getter, so each read builds a new list of three new fragments and createFragment always
     * gets a fresh instance.
     */
    private val fragmentList get() = listOf(
        QuestFirstFragment(),
        QuestSecondFragment(),
        QuestThirdFragment()
    )

    /**
     * Reads the dots through binding, so it must not be accessed before initBindingAndGetRootView
     * has run.
     */
    private val indicatorsList by late {
        listOf(
            binding.dotsIndicator.dot1,
            binding.dotsIndicator.dot2,
            binding.dotsIndicator.dot3
        )
    }

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {

        _binding = OnboardingQuestBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TransitionInflater.from(requireContext()).apply {
            enterTransition = inflateTransition(R.transition.fade)
            exitTransition = inflateTransition(R.transition.fade)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for indices 0, 1 and 2, which makes all three dots visible.
        for (i in 0 until PAGE_COUNT + 1) {
            indicatorsList[i].visibility = View.VISIBLE
        }

        pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, lifecycle)
        // The pager neither saves nor restores its own state, and swiping is off, so page changes
        // come only from onNext and onBack.
        binding.questPager.isSaveEnabled = false
        binding.questPager.isUserInputEnabled = false
        binding.questPager.adapter = pagerAdapter
        binding.questPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Dots before the current page stay selected. For example, stepping back from 2 to
                // 1 marks dot 1 and resets dot 2.
                indicatorsList[position].setBackgroundResource(R.drawable.selected_pager_dot_reverse_quest)

                // Reset the following dot when stepping back
                if (position != PAGE_COUNT) {
                    indicatorsList[position + 1].setBackgroundResource(R.drawable.default_pager_dot_reverse_quest)
                }
            }
        })

        binding.arrowBack.setOnClickListener {
            onBack()
        }
        // Agree and disagree both only advance, and neither records here which one was pressed.
        binding.agree.setOnClickListener {
            onNext()
        }
        binding.disagree.setOnClickListener {
            onNext()
        }
    }

    inner class ScreenSlidePagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount(): Int = PAGE_COUNT + 1
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onNext() {
        // On the last page, index 2, the presenter decides what follows; otherwise the pager moves
        // one page forward with animation.
        if (binding.questPager.currentItem == PAGE_COUNT) {
            presenter.next()
        } else {
            binding.questPager.setCurrentItem(binding.questPager.currentItem + 1, true)
        }
    }

    private fun onBack() {
        // On the first page the presenter handles leaving; otherwise the pager moves back one page
        // and the callback resets the dot ahead.
        if (binding.questPager.currentItem == 0) {
            presenter.back()
        } else {
            binding.questPager.setCurrentItem(binding.questPager.currentItem - 1, true)
        }
    }
}

/*
 * Runs a four-page wellbeing survey step in a ViewPager2 of child fragments, with four dot
 * indicators and back/next buttons as the only way to change page. The buttons move one page at a
 * time, and going before the first page or past the last one is handed to the presenter. A
 * page-change callback keeps the dots in step with the pager.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingWellbeingSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.WellbeingSecondPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.WellbeingSecondPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.late

class WellbeingSecondFragment : BaseFragment(), WellbeingSecondPageView {

    companion object {
        /**
         * This is the highest page index, not the page count: the pager holds PAGE_COUNT + 1
         * pages, indices 0 to 3.
         */
        private const val PAGE_COUNT = 3
    }

    private var _binding: OnboardingWellbeingSecondBinding? = null
    /**
     * Throws if read before initBindingAndGetRootView or after onDestroyView clears the backing
     * field.
     */
    private val binding get() = _binding!!
    private lateinit var pagerAdapter: ScreenSlidePagerAdapter

    @InjectPresenter
    lateinit var presenter: WellbeingSecondPresenter

    /**
     * The order here fixes which fragment each pager index shows, and the size must equal the
     * adapter's item count.
     */
    private val fragmentList: List<BaseFragment>
        get() = listOf(
            AverageSleepSecondFragment(),
            RelaxSecondFragment(),
            AverageDaySecondFragment(),
            ExerciseSecondFragment()
        )

    /**
     * The page callback indexes this by pager position, so it needs PAGE_COUNT + 1 entries in page
     * order.
     */
    private val indicatorsList: List<ImageView> by late {
        listOf(
            binding.dotsIndicator.dot1,
            binding.dotsIndicator.dot2,
            binding.dotsIndicator.dot3,
            binding.dotsIndicator.dot4
        )
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingWellbeingSecondBinding.inflate(inflater, container, false)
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

        repeat(PAGE_COUNT + 1) {
            indicatorsList[it].visibility = View.VISIBLE
        }

        pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, lifecycle)
        // The pager keeps no saved state of its own, and swiping is off, so pages change only
        // through the buttons.
        binding.wellbeingPager.isSaveEnabled = false
        binding.wellbeingPager.isUserInputEnabled = false
        binding.wellbeingPager.adapter = pagerAdapter
        binding.wellbeingPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Change the current position intimation
                indicatorsList[position]
                    .setBackgroundResource(R.drawable.selected_pager_dot_reverse_quest)
                // The dots fill up to the current page. Going back from page 2 to 1 selects dot 1
                // and resets dot 2, while going forward leaves earlier dots selected. The last
                // page has no following dot to reset.
                if (position != PAGE_COUNT) indicatorsList[position + 1]
                    .setBackgroundResource(R.drawable.default_pager_dot_reverse_quest)
            }
        })

        with(binding) {
            arrowBack.setOnClickListener { onBack() }
            nextBtn.setOnClickListener { onNext() }
        }
    }

    private fun onNext() {
        // On the last page (index 3), the presenter first sends events and then moves on.
        // Otherwise the pager advances one page with animation.
        if (binding.wellbeingPager.currentItem == PAGE_COUNT) {
            presenter.sendEvents()
            presenter.next()
        } else
            binding.wellbeingPager.setCurrentItem(binding.wellbeingPager.currentItem + 1, true)
    }

    private fun onBack() {
        if (binding.wellbeingPager.currentItem == 0)
            presenter.back()
        else
            binding.wellbeingPager.setCurrentItem(binding.wellbeingPager.currentItem - 1, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    inner class ScreenSlidePagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount(): Int = PAGE_COUNT + 1

        override fun createFragment(position: Int): Fragment {
            // Returns a new instance each time, taken from fragmentList by position.
            return fragmentList[position]
        }
    }
}

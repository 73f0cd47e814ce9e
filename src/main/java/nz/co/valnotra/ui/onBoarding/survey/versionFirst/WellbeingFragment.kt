/*
 * Hosts a four-page survey in a ViewPager2 with swiping turned off, so pages change only through
 * callbacks. Each page gets a lambda that calls onNext, which moves the pager forward or, on the
 * last page, sends events and asks the presenter to continue. The back arrow mirrors this through
 * onBack. A page-change callback restyles the dot indicators. The binding exists only from
 * initBindingAndGetRootView until onDestroyView, so members that read it must be used within that
 * window.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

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
import nz.co.valnotra.databinding.OnboardingWellbeingBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WellbeingPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.WellbeingPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.late

class WellbeingFragment : BaseFragment(), WellbeingPageView {

    private var _binding: OnboardingWellbeingBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: WellbeingPresenter

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingWellbeingBinding.inflate(inflater, container, false)
        return binding.root
    }

    private lateinit var pagerAdapter: ScreenSlidePagerAdapter
    /**
     * Page instances are created anew on each access, and their order here is the page order:
     * index 0 is sleep, index 3 is exercise.
     */
    private val fragmentList: List<BaseFragment> get() = listOf(
        AverageSleepFragment { onNext() },
        RelaxFragment { onNext() },
        AverageDayFragment { onNext() },
        ExerciseFragment { onNext() },
    )

    /**
     * Dots are in page order, so a pager position indexes its own dot directly.
     */
    private val indicatorsList : List<ImageView> by late {
        listOf(
            binding.dotsIndicator.dot1,
            binding.dotsIndicator.dot2,
            binding.dotsIndicator.dot3,
            binding.dotsIndicator.dot4,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = TransitionInflater.from(requireContext())
        enterTransition = inflater.inflateTransition(R.transition.fade)
        exitTransition = inflater.inflateTransition(R.transition.fade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The range 0..3 covers all four dots, one per page.
        for (item in 0..3){
            indicatorsList[item].visibility = View.VISIBLE
        }

        pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, lifecycle)
        // With saving off, the pager does not restore its own position from saved view state.
        binding.wellbeingPager.isSaveEnabled = false
        // With user input off, pages change only through onNext and onBack.
        binding.wellbeingPager.isUserInputEnabled = false
        binding.wellbeingPager.adapter = pagerAdapter
        binding.wellbeingPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Marks the selected dot and resets the one after it. For example, stepping back
                // from page 2 to page 1 selects dot 1 and returns dot 2 to the default look.
                indicatorsList[position].setBackgroundResource(R.drawable.selected_pager_dot)
                // Page 3 has no following dot, so index 4 is never read.
                if (position != 3){
                    indicatorsList[position + 1].setBackgroundResource(R.drawable.default_pager_dot)
                }
            }
        })

        binding.arrowBack.setOnClickListener { this.onBack() }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view tree be released while the fragment
        // itself lives on.
        _binding = null
    }

    private fun onNext(){
        // Index 3 is the last of the four pages, so finishing it hands control to the presenter.
        if (binding.wellbeingPager.currentItem == 3){
            presenter.sendEvents()
            presenter.next()
        } else {
            binding.wellbeingPager.setCurrentItem(binding.wellbeingPager.currentItem + 1, true)
        }
    }

    private fun onBack(){
        // On the first page, back leaves the survey through the presenter instead of moving the
        // pager.
        if (binding.wellbeingPager.currentItem == 0){
            presenter.back()
        } else {
            binding.wellbeingPager.setCurrentItem(binding.wellbeingPager.currentItem - 1, true)
        }
    }


    /**
     * Built with childFragmentManager and this fragment's lifecycle, so the pages live under this
     * fragment.
     */
    inner class ScreenSlidePagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fa, lifecycle) {
        /**
         * Must equal the four entries of fragmentList that createFragment indexes.
         */
        override fun getItemCount() = 4

        /**
         * Returns a new fragment each time, rather than a reused instance.
         */
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }

    companion object {
        private const val PAGE_COUNT = 3
    }
}

/*
 * Runs a seven-page onboarding questionnaire in a ViewPager2 whose pages change only through this
 * fragment's back arrow, next button and the callbacks it passes into the page fragments. onNext
 * and onBack move the pager and, at fixed indices, toggle the next button and the background,
 * while the page-change callback updates the dot indicators. Pages 2 to 4 advance themselves
 * through onNext, and pages 5 and 6 enable or disable the next button. The safetyViewState flag is
 * shared by pages 5 and 6, so each of them needs two next taps. Leaving from the first page or
 * finishing the last is handed to the presenter.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingYourselfSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.YourselfSecondPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.YourselfSecondPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setTextColorRes

class YourselfSecondFragment : BaseFragment(), YourselfSecondPageView {
    companion object {
        /**
         * Index of the last page rather than a count: the adapter reports PAGE_COUNT + 1 = 7
         * pages, and the indicator callback uses it to avoid a dot past index 6.
         */
        private const val PAGE_COUNT = 6
    }

    @InjectPresenter
    lateinit var presenter: YourselfSecondPresenter

    private lateinit var pagerAdapter: ScreenSlidePagerAdapter
    private var _binding: OnboardingYourselfSecondBinding? = null
    /**
     * Valid only between initBindingAndGetRootView and onDestroyView; outside that window the !!
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * True while the safety notice is showing on page 5 or 6; reset whenever the user moves on, so
     * the following page starts with the notice hidden.
     */
    private var safetyViewState = false

    /**
     * Order matches pager positions 0 to 6; the lambdas capture this fragment so page fragments
     * can drive navigation and the next button.
     */
    private val fragmentList: List<BaseFragment> get() = listOf(
        ActivityLevelSecondFragment(),
        PhysicalAbilitySecondFragment(),
        GenderIdentitySecondFragment { onNext() },
        SexAssignedAtBirthSecondFragment { onNext() },
        AgeGroupSecondFragment { onNext() },
        HealthConditionsSecondFragment(
            { nextClickable() },
            { nextUnclickable() }
        ),
        PregnantSecondFragment(
            { nextClickable() },
            { nextUnclickable() }
        )
    )

    private val indicatorsList: List<ImageView> by late {
        listOf(
            binding.dotsIndicator.dot1,
            binding.dotsIndicator.dot2,
            binding.dotsIndicator.dot3,
            binding.dotsIndicator.dot4,
            binding.dotsIndicator.dot5,
            binding.dotsIndicator.dot6,
            binding.dotsIndicator.dot7
        )
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingYourselfSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transition = TransitionInflater.from(requireContext())
        enterTransition = transition.inflateTransition(R.transition.fade)
        exitTransition = transition.inflateTransition(R.transition.fade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes all seven dots visible, one per page.
        for (i in 0..6) {
            indicatorsList[i].visibility = View.VISIBLE
        }

        pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, lifecycle)
        binding.yourselfPager.isSaveEnabled = false
        // Swiping is off, so pages change only through onNext and onBack, which keep the button
        // visibility and background in step with the page.
        binding.yourselfPager.isUserInputEnabled = false
        binding.yourselfPager.adapter = pagerAdapter
        binding.yourselfPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Dots before the position are never reset, so they stay selected as progress;
                // clearing dot position + 1 undoes its highlight when moving back. Example: back
                // from 3 to 2 selects dot 2 and clears dot 3. Page 6 has no following dot, hence
                // the PAGE_COUNT check.
                indicatorsList[position].setBackgroundResource(R.drawable.selected_pager_dot_reverse_quest)
                if (position != PAGE_COUNT) indicatorsList[position + 1].setBackgroundResource(R.drawable.default_pager_dot_reverse_quest)
            }
        })
        binding.arrowBack.setOnClickListener { onBack() }
        binding.nextBtn.setOnClickListener { onNext() }
    }

    // On the last two pages the first tap shows the safety notice, the second one moves on
    private fun onNext() {
        // Page 6 is the last page, so the second tap sends events and calls presenter.next()
        // instead of moving the pager.
        if (binding.yourselfPager.currentItem == 6) {
            if (!safetyViewState) {
                safetyViewState = true
                binding.cafetyCard.visibility = View.VISIBLE
                binding.safetyText.visibility = View.VISIBLE
                binding.safetyTextDesc.visibility = View.VISIBLE
            }
                else {
                    safetyViewState = false
                    binding.cafetyCard.visibility = View.INVISIBLE
                    binding.safetyText.visibility = View.INVISIBLE
                    binding.safetyTextDesc.visibility = View.INVISIBLE
                    presenter.sendEvents()
                    presenter.next()
                }
            }
        else if(binding.yourselfPager.currentItem == 5){
            if (!safetyViewState) {
                safetyViewState = true
                binding.cafetyCard.visibility = View.VISIBLE
                binding.safetyText.visibility = View.VISIBLE
                binding.safetyTextDesc.visibility = View.VISIBLE
            } else {
                safetyViewState = false
                binding.cafetyCard.visibility = View.INVISIBLE
                binding.safetyText.visibility = View.INVISIBLE
                binding.safetyTextDesc.visibility = View.INVISIBLE
                // Page 5's second tap moves to page 6 with the flag false, so the notice must be
                // shown again there before leaving.
                binding.yourselfPager.setCurrentItem(binding.yourselfPager.currentItem + 1, true)
            }
        }
        else{
            // Decisions use the target index. Example: next on page 1 targets 2, so the button
            // hides because pages 2 to 4 advance through their own callbacks; next on page 4
            // targets 5, so the button returns and the background switches.
            if (binding.yourselfPager.currentItem + 1 == 5) {
                buttonSetVisible()
                binding.yourselfSecondBackground.background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.background_yourself_second
                )
            } else if (binding.yourselfPager.currentItem + 1 == 2) {
                buttonSetInvisible()
            }
            binding.yourselfPager.setCurrentItem(binding.yourselfPager.currentItem + 1, true)
        }
    }


    private fun onBack() {
        // On the first page, back leaves the questionnaire through the presenter.
        if (binding.yourselfPager.currentItem == 0) presenter.back()
        else {
            // Mirror of onNext: going back to 4 hides the button and restores the regular
            // background, going back to 1 shows the button again.
            if (binding.yourselfPager.currentItem - 1 == 4) {
                buttonSetInvisible()
                binding.yourselfSecondBackground.background =
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.onboarding_youself_regular_background
                    )
            } else if (binding.yourselfPager.currentItem - 1 == 1) buttonSetVisible()
            binding.yourselfPager.setCurrentItem(binding.yourselfPager.currentItem - 1, true)
        }
    }

    /**
     * Passed to HealthConditionsSecondFragment and PregnantSecondFragment; the text color shows
     * whether next accepts taps.
     */
    private fun nextClickable() {
        binding.nextBtn.isClickable = true
        binding.nextBtn.setTextColorRes(R.color.colorWhite)
    }

    private fun nextUnclickable() {
        binding.nextBtn.isClickable = false
        binding.nextBtn.setTextColorRes(R.color.colorCharcoalGrey)
    }

    private fun buttonSetVisible() {
        binding.nextBtn.visibility = View.VISIBLE
        // Visibility changes at once; the animation only fades the change.
        binding.nextBtn.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_in_quick
            )
        )
     }

    private fun buttonSetInvisible() {
        binding.nextBtn.visibility = View.INVISIBLE
        binding.nextBtn.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_out_quick
            )
        )
    }

    inner class ScreenSlidePagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount(): Int = PAGE_COUNT + 1

        /**
         * Returns a new instance each time, so a page's fragment keeps the callbacks wired in
         * fragmentList.
         */
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after the view is destroyed.
        _binding = null
    }
}

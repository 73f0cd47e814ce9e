/*
 * Runs a six-step goals survey in a ViewPager2 with a row of progress dots and one shared next
 * button. Pages change only through this fragment's onNext and onBack. The first and last pages
 * call onNext themselves, and the middle four turn the next button on or off through nextClickable
 * and nextUnclickable. onNext and onBack fade the button in or out at the edge pages, then move
 * the pager one step. Past the last page, the presenter sends events and navigates on; before the
 * first page, it navigates back.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingGoalsBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoalsPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GoalsPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setTextColorRes

class GoalsFragment : BaseFragment(), GoalsPageView {

    @InjectPresenter
    lateinit var presenter: GoalsPresenter

    private var _binding: OnboardingGoalsBinding? = null
    /**
     * Throws a NullPointerException if read before initBindingAndGetRootView or after
     * onDestroyView, so the page callbacks must only fire while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * This is a getter, not a stored list, so each read builds six new page fragments. The list
     * order sets each page's pager position, from 0 to PAGE_COUNT.
     */
    private val fragmentList get() = listOf(
        WeightGoalTypeFragment { onNext() },
        MainFocusFragment(
            {
                nextClickable()
            },
            {
                nextUnclickable()
            }
        ),
        InterestingExerciseFragment(
            {
                nextClickable()
            },
            {
                nextUnclickable()
            }
        ),

        MotivateFragment(
            {
                nextClickable()
            },
            {
                nextUnclickable()
            }
        ),
        EquipmentFragment(
            {
                nextClickable()
            },
            {
                nextUnclickable()
            }
        ),
        PersonalTargetsFragment {
            onNext()
        }
    )

    /**
     * Reads binding, so it must not be touched before the view is inflated; entry i is the dot for
     * pager position i.
     */
    private val indicatorsList by late {
        listOf(
            binding.dotsIndicator.dot1,
            binding.dotsIndicator.dot2,
            binding.dotsIndicator.dot3,
            binding.dotsIndicator.dot4,
            binding.dotsIndicator.dot5,
            binding.dotsIndicator.dot6,
        )
    }

    companion object {
        // Index of the last page
        private const val PAGE_COUNT = 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TransitionInflater.from(requireContext()).run {
            enterTransition = inflateTransition(R.transition.fade)
            exitTransition = inflateTransition(R.transition.fade)
        }
    }

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingGoalsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows one dot for each of the six pages.
        for (i in 0 until 6) {
            indicatorsList[i].visibility = View.VISIBLE
        }

        pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, lifecycle)
        // With saving off, the pager does not restore its own position from saved view state. With
        // swiping off, setCurrentItem in onNext and onBack is the only way to change pages, which
        // keeps the button rules there in step with the shown page.
        binding.goalsPager.isSaveEnabled = false
        binding.goalsPager.isUserInputEnabled = false
        binding.goalsPager.adapter = pagerAdapter
        binding.goalsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The dots fill in as progress: the dot for the new page is marked selected and
                // the following dot is reset. For example, going back from page 3 to 2 clears dot
                // 3, while dots 0 to 2 stay selected.
                indicatorsList[position].setBackgroundResource(R.drawable.selected_pager_dot)

                // At position 5 there is no following dot, and index 6 would fall past the end of
                // the list.
                if (position != PAGE_COUNT) {

                    indicatorsList[position + 1].setBackgroundResource(R.drawable.default_pager_dot)
                }

            }
        })

        binding.arrowBack.setOnClickListener {
            onBack()
        }
        binding.nextBtn.setOnClickListener {
            onNext()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private lateinit var pagerAdapter: ScreenSlidePagerAdapter

    private fun onNext() {
        if (binding.goalsPager.currentItem == PAGE_COUNT) {
            //EVENTS
            presenter.sendEvents()

            //NAVIGATION
            presenter.next()
        } else {
            //Behavioral animations
            when (binding.goalsPager.currentItem + 1) {
                // The next button shows only on pages 1 to 4. Stepping from 0 to 1 fades it in,
                // and stepping from 4 to 5 fades it out, because page 5 advances through its own
                // callback.
                1 -> {
                    buttonSetVisible()
                }
                5 -> {
                    buttonSetInvisible()
                }
            }

            //ONBOARDING GOALS NAVIGATION
            binding.goalsPager.setCurrentItem(binding.goalsPager.currentItem + 1, true)
        }
    }

    private fun onBack() {
        // From page 0 the presenter leaves the survey. Otherwise this mirrors onNext: going back
        // to 0 hides the button, and going back from 5 to 4 shows it again.
        if (binding.goalsPager.currentItem == 0) {
            presenter.back()
        } else {
            //Behavioral animations
            when (binding.goalsPager.currentItem - 1) {
                0 -> {
                    buttonSetInvisible()
                }
                4 -> {
                    buttonSetVisible()
                }
            }

            //ONBOARDING GOALS NAVIGATION
            binding.goalsPager.setCurrentItem(binding.goalsPager.currentItem - 1, true)
        }
    }

    /**
     * Called by the middle pages when their answers allow or block moving on; the text colour
     * shows which state the button is in.
     */
    private fun nextClickable() {
        binding.nextBtn.isClickable = true
        binding.nextBtn.setTextColorRes(R.color.colorWhite)
    }

    private fun nextUnclickable() {
        binding.nextBtn.isClickable = false
        binding.nextBtn.setTextColorRes(R.color.colorCharcoalGrey)
    }

    //Behavioral animations
    private fun buttonSetVisible() {
        binding.nextBtn.visibility = View.VISIBLE
        binding.nextBtn.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_in_quick
            )
        )

    }

    //Behavioral animations
    private fun buttonSetInvisible() {
        // INVISIBLE, unlike GONE, keeps the button's layout space while it fades out.
        binding.nextBtn.visibility = View.INVISIBLE
        binding.nextBtn.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.fade_out_quick
            )
        )
    }

    /**
     * Inner so createFragment can reach fragmentList. It returns a new instance on every call.
     */
    inner class ScreenSlidePagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount(): Int = PAGE_COUNT + 1
        /**
         * Each call builds all six fragments through fragmentList and keeps only the one at
         * position.
         */
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }
}

/*
 * Runs a six-page goals survey inside a ViewPager2 whose swiping is turned off, so pages change
 * only through onNext and onBack. The first and last pages get onNext as their callback. The four
 * middle pages get callbacks that enable or disable the shared next button. The dot row follows
 * each selected page. Leaving the last page forward sends the presenter's events and then calls
 * next. Going back from the first page calls the presenter's back.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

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
import nz.co.valnotra.databinding.OnboardingGoalsSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoalsSecondPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GoalsSecondPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setTextColorRes

class GoalsSecondFragment : BaseFragment(), GoalsSecondPageView {

    private var _binding: OnboardingGoalsSecondBinding? = null
    /**
     * Throws if read before initBindingAndGetRootView or after onDestroyView, so no callback may
     * touch it outside the view's lifetime.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: GoalsSecondPresenter

    private lateinit var pagerAdapter: ScreenSlidePagerAdapter

    /**
     * Being a getter, each read builds all six pages anew. createFragment(2) builds six and keeps
     * only InterestingExerciseSecondFragment, so every page the adapter creates is a fresh
     * instance.
     */
    private val fragmentList: List<BaseFragment> get() = listOf(
        WeightGoalTypeSecondFragment { onNext() },
        MainFocusSecondFragment({ nextClickable() }, { nextUnclickable() }),
        InterestingExerciseSecondFragment({ nextClickable() }, { nextUnclickable() }),
        MotivateSecondFragment({ nextClickable() }, { nextUnclickable() }),
        EquipmentSecondFragment({ nextClickable() }, { nextUnclickable() }),
        PersonalTargetsSecondFragment { onNext() },
    )

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingGoalsSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both fade transitions are set before the view exists, so they apply when this fragment is
     * added and when it is removed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = TransitionInflater.from(requireContext())
        enterTransition = inflater.inflateTransition(R.transition.fade)
        exitTransition = inflater.inflateTransition(R.transition.fade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count 6 must match getItemCount and both lists, or indexing past the last dot
        // throws.
        for (i in 0 until 6) {
            indicatorsList[i].visibility = View.VISIBLE
        }


        // Pages are children of this fragment's child manager and follow this fragment's
        // lifecycle.
        pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, lifecycle)
        binding.goalsPager.apply {
            // The pager's current page is not kept in saved view state.
            isSaveEnabled = false
            // Blocking swipes keeps every page change going through onNext or onBack, which also
            // keep the next button's visibility in step.
            isUserInputEnabled = false
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Mark the current dot and reset the following one when stepping back
                    indicatorsList[position].setBackgroundResource(R.drawable.selected_pager_dot_reverse_quest)
                    // Position 5 is the last dot, so there is no following dot to reset. Stepping
                    // back from 3 to 2 marks dot 2 and clears dot 3.
                    if (position != 5) {
                        indicatorsList[position + 1].setBackgroundResource(R.drawable.default_pager_dot_reverse_quest)
                    }
                }
            })
        }

        binding.arrowBack.setOnClickListener { onBack() }
        binding.nextBtn.setOnClickListener { onNext() }
    }

    /**
     * The lambda reads binding, so the list is only valid while the view exists.
     */
    private val indicatorsList by late {
        listOf(
            binding.dotsIndicator.dot1,
            binding.dotsIndicator.dot2,
            binding.dotsIndicator.dot3,
            binding.dotsIndicator.dot4,
            binding.dotsIndicator.dot5,
            binding.dotsIndicator.dot6
        )
    }

    inner class ScreenSlidePagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fa, lifecycle) {

        /**
         * Fixed at 6 to match fragmentList and the six dots.
         */
        override fun getItemCount(): Int = 6

        /**
         * Returns a newly built page instance for the position.
         */
        override fun createFragment(position: Int): Fragment = fragmentList[position]

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * At page 0 the target is 1, so the button appears. At page 4 the target is 5, so it is
     * hidden. At page 5 nothing moves: events are sent first, then the presenter moves on.
     */
    private fun onNext() {

        if (binding.goalsPager.currentItem == 5) {
            presenter.sendEvents()
            presenter.next()
        } else {
            // The first and last pages advance through their own callbacks, so the next button is hidden there
            if (binding.goalsPager.currentItem + 1 == 1) {
                buttonSetVisible()
            } else if (binding.goalsPager.currentItem + 1 == 5) {
                buttonSetInvisible()
            }
            binding.goalsPager.setCurrentItem(binding.goalsPager.currentItem + 1, true)
        }
    }

    /**
     * Mirrors onNext. From page 1 the target is 0, so the button is hidden. From page 5 the target
     * is 4, so it is shown again. At page 0 the presenter handles back.
     */
    private fun onBack() {

        if (binding.goalsPager.currentItem == 0) {
            presenter.back()
        } else {
            if (binding.goalsPager.currentItem - 1 == 0) {
                buttonSetInvisible()
            } else if (binding.goalsPager.currentItem - 1 == 4) {
                buttonSetVisible()
            }
            binding.goalsPager.setCurrentItem(binding.goalsPager.currentItem - 1, true)
        }
    }

    /**
     * Called by the middle pages to unlock the next button. The white text marks the enabled
     * state.
     */
    private fun nextClickable() {
        binding.nextBtn.isClickable = true
        binding.nextBtn.setTextColorRes(R.color.colorWhite)
    }

    /**
     * Only clickability and colour change, so the button stays visible but ignores taps.
     */
    private fun nextUnclickable() {
        binding.nextBtn.isClickable = false
        binding.nextBtn.setTextColorRes(R.color.colorCharcoalGrey)
    }

    /**
     * INVISIBLE rather than GONE keeps the button's layout space in both states, so showing or
     * hiding it does not shift other views.
     */
    private fun buttonSetVisible() {
        binding.nextBtn.visibility = View.VISIBLE
        binding.nextBtn.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_quick))
    }

    private fun buttonSetInvisible() {
        binding.nextBtn.visibility = View.INVISIBLE
        binding.nextBtn.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out_quick))
    }

    companion object {
        private const val PAGE_COUNT = 5
    }
}

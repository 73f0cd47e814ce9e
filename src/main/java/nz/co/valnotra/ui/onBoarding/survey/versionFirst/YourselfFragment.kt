/*
 * Runs a seven-page onboarding survey in a ViewPager2 with swiping turned off, so pages change
 * only through onNext and onBack. Those are called by the arrow, the next button, or the callbacks
 * handed to each child page. Pages 0 to 4 advance through their own onNext lambda. On pages 5 and
 * 6 the next button is visible, and the child pages switch its clickable look through
 * nextClickable and nextUnclickable. safetyViewState is shared across pages 5 and 6 so that each
 * needs two presses, and the second press on page 6 hands off to the presenter.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingYourselfBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.YourselfPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.YourselfPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setTextColorRes

class YourselfFragment : BaseFragment(), YourselfPageView {

    private var _binding: OnboardingYourselfBinding? = null
    /**
     * Throws if read before initBindingAndGetRootView or after onDestroyView, because _binding is
     * null at those times.
     */
    private val binding get() = _binding!!
    private lateinit var pagerAdapter: ScreenSlidePagerAdapter
    /**
     * True while the safety card is showing; onNext resets it to false before leaving page 5, so
     * page 6 starts with the card hidden.
     */
    private var safetyViewState: Boolean = false
    /**
     * A getter, not a stored list: every read builds all seven page fragments anew. Positions must
     * match the page indices tested in onNext and onBack, where 5 is health conditions and 6 is
     * pregnant.
     */
    private val fragmentList: List<BaseFragment> get() = listOf(
        ActivityLevelFragment { onNext() },
        PhysicalAbilityFragment { onNext() },
        GenderIdentityFragment { onNext() },
        SexAssignedAtBirthFragment { onNext() },
        AgeGroupFragment { onNext() },
        HealthConditionsFragment(::nextClickable,::nextUnclickable),
        PregnantFragment(::nextClickable,::nextUnclickable)
    )

    @InjectPresenter lateinit var presenter: YourselfPresenter

    companion object {
        private const val PAGE_COUNT = 6
    }


    /**
     * One dot per pager page, indexed by page position in onPageSelected.
     */
    private val indicatorsList: List<ImageView> by late {
        listOf(
            binding.dotsIndicator.dot1, binding.dotsIndicator.dot2, binding.dotsIndicator.dot3,
            binding.dotsIndicator.dot4, binding.dotsIndicator.dot5, binding.dotsIndicator.dot6,
            binding.dotsIndicator.dot7
        )
    }

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        _binding = OnboardingYourselfBinding.inflate(inflater, container, false)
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

        for (i in 0..6) {
            indicatorsList[i].visibility = View.VISIBLE
        }

        pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, this.lifecycle)

        with(binding.yourselfPager) {
            // Saving is off so the pager does not restore its own page state, and input is off so
            // swipes cannot skip the two-press logic in onNext.
            isSaveEnabled = false
            isUserInputEnabled = false
            adapter = pagerAdapter
        }

        binding.yourselfPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Marks the reached dot as selected and resets the next dot to default, so
                // stepping back from page 3 to page 2 clears the highlight on indicatorsList[3].
                // Page 6 has no following dot.
                indicatorsList[position]
                    .setBackgroundResource(R.drawable.selected_pager_dot)
                if (position != 6) {
                    indicatorsList[position + 1]
                        .setBackgroundResource(R.drawable.default_pager_dot)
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

    // On the last two pages the first press shows the safety card, the second one moves on.
    private fun onNext() {
        // On page 6 the first press shows the safety card and the second hides it.
        if (binding.yourselfPager.currentItem == 6) {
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

                // Only that second press on the final page reaches the presenter, and events are
                // sent before it moves on.
                presenter.sendEvents()
                presenter.next()
            }
        } else if(binding.yourselfPager.currentItem == 5){
            if(!safetyViewState) {
                safetyViewState = true
                binding.cafetyCard.visibility = View.VISIBLE
                binding.safetyText.visibility = View.VISIBLE
                binding.safetyTextDesc.visibility = View.VISIBLE
            } else{
                safetyViewState = false
                binding.cafetyCard.visibility = View.INVISIBLE
                binding.safetyText.visibility = View.INVISIBLE
                binding.safetyTextDesc.visibility = View.INVISIBLE
                // The state is reset just above, so page 6 begins on a first press.
                binding.yourselfPager.currentItem++
            }
        } else {
            // Moving from page 4 to page 5 reveals the next button; earlier pages advance through
            // their own onNext callbacks.
            if(binding.yourselfPager.currentItem + 1 == 5){
                buttonSetVisible()
            }
            binding.yourselfPager.currentItem++
        }

    }

    private fun onBack() {
        if (binding.yourselfPager.currentItem == 0) {
            // On the first page, back goes to the presenter instead of the pager.
            presenter.back()
        } else {
            // Mirrors onNext: going from page 5 back to page 4 hides the next button again.
            if(binding.yourselfPager.currentItem - 1 == 4){
                buttonSetInvisible()
            }
            binding.yourselfPager.currentItem--
        }
    }

    /**
     * Given to the health conditions and pregnant pages so they can enable the next button;
     * nextUnclickable greys it out again.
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
        /**
         * Seven pages, matching fragmentList and indicatorsList; any position past 6 would throw
         * in fragmentList.
         */
        override fun getItemCount(): Int = 7

        /**
         * Returns a new instance from fragmentList, so each page keeps its callbacks into this
         * fragment.
         */
        override fun createFragment(position: Int): Fragment = fragmentList[position]

    }
}

/*
 * Shows the activity-level survey step as a seek bar whose position picks one of four activity
 * bands. Each progress change moves a triangle marker over the thumb, sets the caption text and
 * saves that band's key to ActivityLevelPresenter, which Moxy injects through @InjectPresenter.
 * The binding exists only between initBindingAndGetRootView and onDestroyView, so any view work
 * has to happen inside that window.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SeekBar

import com.arellomobile.mvp.presenter.InjectPresenter

import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingCurrentActivityLevelSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityLevelPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ActivityPageView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.dpToPx

class ActivityLevelSecondFragment : BaseFragment(), ActivityPageView {

    @InjectPresenter
    lateinit var presenter: ActivityLevelPresenter

    /**
     * Backing reference for the view binding, set on inflation and cleared in onDestroyView so the
     * destroyed view hierarchy is not held.
     */
    private var _binding: OnboardingCurrentActivityLevelSecondBinding? = null
    /**
     * Non-null accessor that throws if read before inflation or after onDestroyView.
     */
    private val binding get() = _binding!!
    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingCurrentActivityLevelSecondBinding.inflate(inflater, container, false)
        return binding.root
    }
    private lateinit var cards: List<CheckBox>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores the lowest band up front, so the presenter has a value even if the user never
        // drags the bar.
        presenter.saveLevelDesc("activityLow")
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Keep the triangle marker aligned above the current thumb position
                if (progress==0)
                    // At progress 0 the marker sits 8dp right of the bar's left edge, which is
                    // also what the general formula gives for 0. Otherwise each step adds a
                    // hundredth of the bar's width minus 32dp: with left 0, right 1032px, 1dp =
                    // 1px and progress 50, x = 8 + 50 × (10.32 − 0.32) = 508px.
                    binding.seekbarTriangle.x = seekBar.left.toFloat() + 8.dpToPx
                else
                    binding.seekbarTriangle.x = seekBar.left.toFloat() + 8.dpToPx + progress * ((seekBar.right.toFloat() - seekBar.left) / 100.0f - 32.dpToPx / 100.0f)
                // getTextByProgress also saves the band, so the presenter holds the band of the
                // latest progress.
                binding.seekbarText.text = getTextByProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
    }
    override fun checkBoxSwitch() {
        cards.forEach {
            it.isChecked = false
        }
    }
    /**
     * Maps progress to a band: 0–30 low, 31–50 medium, 51–70 high, anything above 70 max. For
     * example, progress 45 saves activityMedium and returns activity_level_second. Values below 0
     * would fall into the first branch.
     */
    private fun getTextByProgress(progress: Int): String {
        return when {
            progress <= 30 -> {
                presenter.saveLevelDesc("activityLow")
                requireContext().getString(R.string.activity_level_first)
            }
            progress in (31..50) -> {
                presenter.saveLevelDesc("activityMedium")
                requireContext().getString(R.string.activity_level_second)
            }
            progress in (51..70) -> {
                presenter.saveLevelDesc("activityHigh")
                requireContext().getString(R.string.activity_level_third)
            }
            else -> {
                presenter.saveLevelDesc("activityMax")
                requireContext().getString(R.string.activity_level_fourth)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view can be released; binding must not be read after this.
        _binding = null
    }


}

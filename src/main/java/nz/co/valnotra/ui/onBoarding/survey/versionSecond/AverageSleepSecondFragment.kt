/*
 * Shows an average-sleep question as a circular seek bar, with a separate thumb view that is moved
 * to follow the bar's progress. Every progress change goes through one listener. The listener
 * relabels the text through getTextByProgress, which also reports a sleep category to the
 * presenter, then turns progress into an angle and moves the thumb along a circle inside the
 * background view. The binding is valid from initBindingAndGetRootView until onDestroyView, and
 * the MVP library injects the presenter before the view callbacks use it.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

import me.tankery.lib.circularseekbar.CircularSeekBar

import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingAverageSleepSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageSleepPresenter
import nz.co.valnotra.ui.base.BaseFragment

class AverageSleepSecondFragment : BaseFragment(), AverageSleepPageView {

    /**
     * Set in initBindingAndGetRootView and cleared in onDestroyView; it is read through binding,
     * whose !! throws outside that span.
     */
    private var _binding: OnboardingAverageSleepSecondBinding? = null

    @InjectPresenter
    lateinit var presenter: AverageSleepPresenter

    /**
     * Thumb angle in radians; it is overwritten on each progress change before sin and cos read
     * it.
     */
    private var angle = 180f

    private val binding
        get() = _binding!!

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingAverageSleepSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Place the thumb at its starting position (angle of PI) on the circle
        binding.customThumb.x =
            (binding.seekbarBackground.x + binding.seekbarBackground.measuredWidth / 2 - binding.customThumb.measuredWidth / 2 +
                    (binding.seekbarBackground.measuredWidth / 2 - binding.customThumb.measuredWidth / 4) * sin(PI.toFloat().toDouble())).toFloat()

        // The y uses cos where x uses sin, so at PI the thumb sits straight above the centre:
        // cos(PI) is -1 and sin(PI) is near zero. With a 400-pixel background and a 40-pixel
        // thumb, the radius is 400/2 - 40/4 = 190 (integer division), so the thumb lands 190
        // pixels above its centred spot.
        binding.customThumb.y =
            (binding.seekbarBackground.y + binding.seekbarBackground.measuredHeight / 2 - binding.customThumb.measuredHeight / 2 +
                    (binding.seekbarBackground.measuredHeight / 2 - binding.customThumb.measuredHeight / 4) * cos(PI.toFloat().toDouble())).toFloat()

        binding.seekbarCircular.setOnSeekBarChangeListener(object :
            CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(
                circularSeekBar: CircularSeekBar?,
                progress: Float,
                fromUser: Boolean
            ) {
                // Setting the text also stores the sleep category, so the saved value follows
                // every progress change, not only where the user lets go.
                binding.seekbarText.text = getTextByProgress(progress.toInt())

                // Each progress unit is 3.6 degrees, so 100 units make a full turn. The factor 2
                // cancels the division by 360 below, which leaves (180 - 3.6p) degrees in radians.
                // Progress 0 gives PI (top), 25 gives PI/2 (right, since sin is 1 and cos is 0),
                // and 50 gives 0 (bottom).
                val angleInDegrees = (-progress * 3.6f + 180f) * 2

                // Thumb angle in radians for the current progress
                angle = angleInDegrees * PI.toFloat() / 360

                // Same placement as the start position but with the current angle: centre the
                // thumb on the background, then push it out by the radius, so it moves clockwise
                // as progress grows.
                binding.customThumb.x =
                    (binding.seekbarBackground.x + binding.seekbarBackground.measuredWidth / 2 - binding.customThumb.measuredWidth / 2 +
                            (binding.seekbarBackground.measuredWidth / 2 - binding.customThumb.measuredWidth / 4) * sin(angle.toDouble())).toFloat()

                binding.customThumb.y =
                    (binding.seekbarBackground.y + binding.seekbarBackground.measuredHeight / 2 - binding.customThumb.measuredHeight / 2 +
                            (binding.seekbarBackground.measuredHeight / 2 - binding.customThumb.measuredHeight / 4) * cos(angle.toDouble())).toFloat()
            }

            // Touch start and stop need no handling, because all the work happens in
            // onProgressChanged.
            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {

            }
        })
    }

    /**
     * Maps truncated progress to a label and, as a side effect, saves a sleep key in the
     * presenter. The bands are: up to 25 lowSleep, 26 to 50 mediumSleep, 51 to 75 highSleep, and
     * anything higher maxSleep. Progress 25.9 truncates to 25 and counts as low.
     */
    private fun getTextByProgress(progress: Int): String {
        return when (progress) {
            in Int.MIN_VALUE..25 -> {
                presenter.saveTime("lowSleep")
                return getString(R.string.average_sleep_first)
            }
            in 26..50 -> {
                presenter.saveTime("mediumSleep")
                return getString(R.string.average_sleep_second)
            }
            in 51..75 -> {
                presenter.saveTime("highSleep")
                return getString(R.string.average_sleep_third)
            }
            else -> {
                presenter.saveTime("maxSleep")
                return getString(R.string.average_sleep_fourth)
            }
        }
    }

    /**
     * Required by the page view interface; this page has no checkboxes, so it does nothing.
     */
    override fun checkBoxSwitch() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the layout references once the view is gone.
        _binding = null
    }

}

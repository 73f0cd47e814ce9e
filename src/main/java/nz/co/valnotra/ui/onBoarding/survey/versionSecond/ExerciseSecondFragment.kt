/*
 * Shows an exercise-time question as a circular seek bar, with a separate thumb view that is moved
 * to follow the bar's progress. Before the listener is attached, a medium time is saved as the
 * starting answer. Each progress change then relabels the text through getTextByProgress, which
 * also saves a time key in the presenter, and moves the thumb along a circle inside the background
 * view. The binding is valid from initBindingAndGetRootView until onDestroyView.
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
import nz.co.valnotra.databinding.OnboardingExerciseTimeSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.ExercisePresenter
import nz.co.valnotra.ui.base.BaseFragment

class ExerciseSecondFragment : BaseFragment(), ExercisePageView {

    /**
     * Set in initBindingAndGetRootView and cleared in onDestroyView; the binding getter's !!
     * throws outside that span.
     */
    private var _binding: OnboardingExerciseTimeSecondBinding? = null

    @InjectPresenter
    lateinit var presenter: ExercisePresenter

    /**
     * Thumb angle in radians, recomputed from progress before each use.
     */
    private var angle = 180f

    private val binding
        get() = _binding!!

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingExerciseTimeSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Place the thumb at its starting position (angle of PI) on the circle
        binding.customThumb.x =
            (binding.seekbarBackground.x + binding.seekbarBackground.measuredWidth / 2 - binding.customThumb.measuredWidth / 2 +
                    (binding.seekbarBackground.measuredWidth / 2 - binding.customThumb.measuredWidth / 4) * sin(PI.toFloat().toDouble())).toFloat()

        // At PI, cos is -1 and sin is near zero, so the thumb starts straight above the centre.
        // With a 300-pixel background and a 60-pixel thumb, the radius is 300/2 - 60/4 = 135
        // pixels.
        binding.customThumb.y =
            (binding.seekbarBackground.y + binding.seekbarBackground.measuredHeight / 2 - binding.customThumb.measuredHeight / 2 +
                    (binding.seekbarBackground.measuredHeight / 2 - binding.customThumb.measuredHeight / 4) * cos(PI.toFloat().toDouble())).toFloat()

        // Stores an answer even if the user never touches the bar.
        presenter.saveTime("mediumTime")

        binding.seekbarCircular.setOnSeekBarChangeListener(object :
            CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(
                circularSeekBar: CircularSeekBar?,
                progress: Float,
                fromUser: Boolean
            ) {
                // Setting the text also saves the time key, so the stored value follows every
                // progress change.
                binding.seekbarText.text = getTextByProgress(progress.toInt())

                // 3.6 degrees per progress unit; the factor 2 cancels the division by 360 below,
                // giving (180 - 3.6p) degrees in radians. Progress 0 gives PI (top), 25 gives PI/2
                // (right), and 50 gives 0 (bottom).
                val angleInDegrees = (-progress * 3.6f + 180f) * 2

                // Thumb angle in radians for the current progress
                angle = angleInDegrees * PI.toFloat() / 360

                // Centre the thumb on the background, then offset it by the radius along the
                // current angle, so it moves clockwise as progress grows.
                binding.customThumb.x =
                    (binding.seekbarBackground.x + binding.seekbarBackground.measuredWidth / 2 - binding.customThumb.measuredWidth / 2 +
                            (binding.seekbarBackground.measuredWidth / 2 - binding.customThumb.measuredWidth / 4) * sin(angle.toDouble())).toFloat()

                binding.customThumb.y =
                    (binding.seekbarBackground.y + binding.seekbarBackground.measuredHeight / 2 - binding.customThumb.measuredHeight / 2 +
                            (binding.seekbarBackground.measuredHeight / 2 - binding.customThumb.measuredHeight / 4) * cos(angle.toDouble())).toFloat()
            }

            // Touch start and stop need no handling.
            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {

            }

        })

    }

    /**
     * Maps truncated progress to a label and saves the matching key. Up to 33 is minTime, 34 to 66
     * is mediumTime, and anything higher is maxTime. For example, 66.7 truncates to 66 and stays
     * medium.
     */
    private fun getTextByProgress(progress: Int): String {
        return when (progress) {
            in Int.MIN_VALUE..33 -> {
                presenter.saveTime("minTime")
                return getString(R.string.time_first)
            }
            in 34..66 -> {
                presenter.saveTime("mediumTime")
                return getString(R.string.time_second)
            }
            else -> {
                presenter.saveTime("maxTime")
                return getString(R.string.time_third)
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

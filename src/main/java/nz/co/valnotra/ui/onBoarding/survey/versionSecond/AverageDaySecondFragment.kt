/*
 * Shows the average-day energy survey step as a seek bar split into three energy bands. Each
 * progress change moves a triangle marker over the thumb, updates the caption and saves the band's
 * key to AverageDayPresenter, which Moxy injects through @InjectPresenter. The binding lives from
 * initBindingAndGetRootView until onDestroyView, and the listener reaches the views only through
 * it.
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
import nz.co.valnotra.databinding.OnboardingEnergySecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.AverageDayPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.dpToPx

class AverageDaySecondFragment : BaseFragment(), AverageDayPageView {
    @InjectPresenter
    lateinit var presenter: AverageDayPresenter

    /**
     * Backing reference for the view binding, cleared in onDestroyView so the old views are not
     * held.
     */
    private var _binding: OnboardingEnergySecondBinding? = null
    /**
     * Non-null accessor that throws if read before inflation or after onDestroyView.
     */
    private val binding get() = _binding!!
    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = OnboardingEnergySecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    private lateinit var cards: List<CheckBox>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saves the middle band before any drag, so the presenter holds mediumEnergy until the
        // user moves the bar.
        presenter.saveEnergy("mediumEnergy")

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Keep the triangle marker aligned above the current thumb position
                if (progress==0)
                    // At 0 the marker is 8dp from the bar's left edge. Otherwise it moves by
                    // progress × (width / 100 − 32dp / 100): with left 0, right 632px, 1dp = 1px
                    // and progress 100, x = 8 + 100 × (6.32 − 0.32) = 608px.
                    binding.seekbarTriangle.x = seekBar.left.toFloat() + 8.dpToPx
                else
                    binding.seekbarTriangle.x = seekBar.left.toFloat() + 8.dpToPx + progress * ((seekBar.right.toFloat() - seekBar.left) / 100.0f - 32.dpToPx / 100.0f)
                // getTextByProgress also saves the band, so the presenter tracks the latest
                // position.
                binding.seekbarText.text = getTextByProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}

        })
    }

    override fun checkBoxSwitch() {
        cards.forEach {
            it.isChecked = false
        }
    }
    /**
     * Three bands: 0–33 lowEnergy, 34–66 mediumEnergy, 67 and above maxEnergy. For example,
     * progress 66 saves mediumEnergy and returns energy_second, while 67 switches to maxEnergy and
     * energy_third.
     */
    private fun getTextByProgress(progress: Int): String {
        return when {
            progress <= 33 -> {
                presenter.saveEnergy("lowEnergy")
                requireContext().getString(R.string.energy_first)
            }
            progress in (34..66) -> {
                presenter.saveEnergy("mediumEnergy")
                requireContext().getString(R.string.energy_second)
            }
            else -> {
                presenter.saveEnergy("maxEnergy")
                requireContext().getString(R.string.energy_third)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view can be released; binding must not be used after this.
        _binding = null
    }


}

/*
 * Lets the user rate physical ability on a seek bar, with a triangle marker and a text label that
 * follow the thumb. onViewCreated saves a starting level. After that, every progress change moves
 * the marker and calls getTextByProgress, which saves the matching level key through the presenter
 * and returns the label text.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SeekBar
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.databinding.OnboardingPhysicalAbilitySecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.PhysicalAbilityPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.dpToPx

class PhysicalAbilitySecondFragment : BaseFragment(), PhysicalAbilityPageView {

    @InjectPresenter
    lateinit var presenter: PhysicalAbilityPresenter

    private var _binding: OnboardingPhysicalAbilitySecondBinding? = null
    private val binding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        _binding = OnboardingPhysicalAbilitySecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved up front so a level is recorded even if the seek bar never moves; it is the same
        // key that progress 0 to 30 would save.
        presenter.saveLevel("abilityLow")

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("PrivateResource")
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Moves the triangle marker along with the seek bar thumb
                if (progress == 0) {
                    binding.seekbarTriangle.x = seekBar.left.toFloat() + 8.dpToPx
                } else {
                    // Each progress step moves the marker by a hundredth of the bar width minus a
                    // hundredth of 32 dp, which treats progress as 0 to 100; e.g. on a 1000 px
                    // bar, progress 50 adds 50 × (10 px − 32 dp/100) to the 8 dp start.
                    binding.seekbarTriangle.x =
                        seekBar.left + 8.dpToPx + progress * ((seekBar.right.toFloat() - seekBar.left) / 100 - 32.dpToPx / 100)
                }
                // This runs on every progress change, whether or not the user made it, so the
                // saved level follows the thumb continuously.
                binding.seekbarText.text = getTextByProgress(progress)
            }

            // SeekBar.OnSeekBarChangeListener requires both tracking callbacks; they do nothing
            // here.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    override fun checkBoxSwitch() {
        cards.forEach { checkbox ->
            checkbox.isChecked = false
        }
    }

    /**
     * Saves a level key and returns a label: 30 or below gives abilityLow, 31 to 50 abilityMedium,
     * 51 to 70 abilityHigh, and above 70 abilityMax; e.g. progress 65 saves abilityHigh.
     */
    private fun getTextByProgress(progress: Int): String =
        when (progress) {
            in Int.MIN_VALUE..30 -> {
                presenter.saveLevel("abilityLow"); requireContext().getString(R.string.physical_ability_first)
            }
            in 31..50 -> {
                presenter.saveLevel("abilityMedium"); requireContext().getString(R.string.physical_ability_second)
            }
            in 51..70 -> {
                presenter.saveLevel("abilityHigh"); requireContext().getString(R.string.physical_activity_third)
            }
            else -> {
                presenter.saveLevel("abilityMax"); requireContext().getString(R.string.physical_activity_fourth)
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

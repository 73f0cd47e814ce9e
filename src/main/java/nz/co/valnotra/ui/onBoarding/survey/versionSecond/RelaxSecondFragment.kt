/*
 * Shows a relaxation-level seek bar and reports the chosen level to RelaxPresenter as one of three
 * string keys. The view binding exists only between initBindingAndGetRootView and onDestroyView,
 * and every listener reads it through binding, which throws outside that span. onViewCreated
 * stores mediumRelax as the answer first. After that, each progress change moves a triangle
 * marker, relabels the bar and stores a new key through getTextByProgress.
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
import nz.co.valnotra.databinding.OnboardingRelaxSecondBinding
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPageView
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.RelaxPresenter
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.dpToPx

class RelaxSecondFragment: BaseFragment(), RelaxPageView {
    private var _binding: OnboardingRelaxSecondBinding? = null
    private val binding: OnboardingRelaxSecondBinding get() = _binding!!
    private lateinit var cards: List<CheckBox>

    @InjectPresenter lateinit var presenter: RelaxPresenter


    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OnboardingRelaxSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored before the listener is attached, so the answer stays mediumRelax until the bar
        // reports its first progress change.
        presenter.saveRelaxType("mediumRelax")

        binding.apply {
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                    // Moves the triangle marker along with the seek bar thumb
                    if (progress == 0) {
                        // Progress 0 pins the marker 8dp to the right of the bar's left edge.
                        seekbarTriangle.x = seekBar.left + 8.dpToPx.toFloat()
                    } else {
                        // Each step adds one hundredth of the bar width less 32dp, so 100 puts the
                        // marker 24dp inside the right edge, and 50 on a 332dp bar puts it 8 + 50
                        // × (3.32 − 0.32) = 158dp past the left edge.
                        seekbarTriangle.x = seekBar.left + 8.dpToPx.toFloat() +
                                progress * ((seekBar.right.toFloat() - seekBar.left) / 100f -
                                        32.dpToPx / 100f)
                    }
                    // Runs on every change, including changes not made by the user, because
                    // fromUser is never checked.
                    seekbarText.text = getTextByProgress(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
    }

    override fun checkBoxSwitch() {
        cards.forEach {
            it.isChecked = false
        }
    }

    /**
     * Returns the label for the given progress and saves the matching key as a side effect: 0 to
     * 33 gives lowRelax, 34 to 66 gives mediumRelax, and 67 and above gives maxRelax, so 33 and 67
     * fall in different bands.
     */
    private fun getTextByProgress(progress: Int): String {
        return if (progress <= 33) {
            presenter.saveRelaxType("lowRelax")
            requireContext().getString(R.string.relax_first)
        } else if ((34 <= progress) && (progress < 67)) {
            presenter.saveRelaxType("mediumRelax")
            requireContext().getString(R.string.relax_second)
        } else {
            presenter.saveRelaxType("maxRelax")
            requireContext().getString(R.string.relax_third)}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; any later use of binding throws.
        _binding = null
    }
}

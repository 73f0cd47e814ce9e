/*
 * On each call it finds the item the PagerSnapHelper has snapped to and checks the radio button at
 * that adapter position in the fragment's radio group.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.RadioButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

internal class ChallengeSnapCallback(
        private val snapHelper: PagerSnapHelper,
        private val layoutManager: LinearLayoutManager,
        private val fragment: WorkoutFragment
) : (Int, Int, Int, Int, Int, Int) -> Unit {
    /**
     * The six Int arguments are ignored, and only the current snap view is used.
     */
    override fun invoke(
            p1: Int,
            p2: Int,
            p3: Int,
            p4: Int,
            p5: Int,
            p6: Int) {
        val snapView = snapHelper.findSnapView(layoutManager)
        // A null snap view, such as when nothing is laid out, leaves the selection unchanged.
        if (snapView != null) {
            val pos = layoutManager.getPosition(snapView)
            val iWillNeverEatAgainButThisShitCostEightEurosInAirplane = fragment.radioGroupCardio.getChildAt(pos) as RadioButton
            iWillNeverEatAgainButThisShitCostEightEurosInAirplane.isChecked = true
        }
    }
}

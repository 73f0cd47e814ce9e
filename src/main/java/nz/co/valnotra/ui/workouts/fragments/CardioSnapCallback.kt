/*
 * Keeps the cardio radio group in step with a paged RecyclerView: on each call it finds the item
 * the PagerSnapHelper has snapped to and checks the radio button at that position.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.widget.RadioButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

internal class CardioSnapCallback(
        private val snapHelper: PagerSnapHelper,
        private val layoutManager: LinearLayoutManager,
        private val fragment: WorkoutFragment
) : (Int, Int, Int, Int, Int, Int) -> Unit {

    /**
     * The six Int arguments are ignored, and the result depends only on the current snap view.
     */
    override fun invoke(
            p1: Int,
            p2: Int,
            p3: Int,
            p4: Int,
            p5: Int,
            p6: Int) {
        val snapView = snapHelper.findSnapView(layoutManager)
        // A null snap view, such as when no item is laid out, leaves the radio buttons unchanged.
        if (snapView != null) {
            val pos = layoutManager.getPosition(snapView)
            // The radio group's child index must match the adapter position, and a child that is
            // not a RadioButton makes the cast throw.
            val iWillNeverEatAgainButThisShitCostEightEurosInAirplane = fragment.radioGroupCardio.getChildAt(pos) as RadioButton
            iWillNeverEatAgainButThisShitCostEightEurosInAirplane.isChecked = true
        }
    }
}

/*
 * Looks up the item view's debug label TextView by the workoutsPlayerVideoLabel id on each call.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import android.widget.TextView
import nz.co.valnotra.R

class ViewHolderDebugLabel(private val itemView: View) : () -> TextView {
    override fun invoke(): TextView {
        return itemView.findViewById(R.id.workoutsPlayerVideoLabel)
    }
}

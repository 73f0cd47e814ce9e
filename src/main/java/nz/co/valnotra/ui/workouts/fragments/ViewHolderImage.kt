/*
 * Looks up the item view's ImageView by the workoutsPlayerVideoImage id on each call.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.View
import android.widget.ImageView
import nz.co.valnotra.R

class ViewHolderImage(private val itemView: View) : () -> ImageView {
    override fun invoke(): ImageView {
        return itemView.findViewById(R.id.workoutsPlayerVideoImage)
    }
}

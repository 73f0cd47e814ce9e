/*
 * Finds the TextureView with id workoutsPlayerTextureVideo under the item view on each call, with
 * no caching of the result.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.view.TextureView
import android.view.View
import nz.co.valnotra.R

class TextureVideoInitializer(
		private val itemView: View
) : () -> TextureView {

	override fun invoke(): TextureView =
			itemView.findViewById(R.id.workoutsPlayerTextureVideo)
}

/*
 * Waits for the next layout change on the view it is attached to, then loads a collage's left and
 * right images into their ImageViews with Picasso. fit() crops each image to its view's laid-out
 * size, and both requests are tagged with the container so they can be handled together.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Picasso
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoView

class CollageLayoutListener(
    val image: ProfilePagePhotoView.Image.Collage,
    val container: ViewGroup,
    val leftImage: ImageView,
    val rightImage: ImageView
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
        oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removing itself first makes the images load only once, not on every later layout change.
        v.removeOnLayoutChangeListener(this)

        Picasso.get()
            .load(image.collage.left.path)
            .tag(container)
            .fit()
            .centerCrop()
            .into(leftImage)

        Picasso.get()
            .load(image.collage.right.path)
            .tag(container)
            .fit()
            .centerCrop()
            .into(rightImage)
    }
}

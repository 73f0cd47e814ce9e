/*
 * Waits for the next layout change on the view it is attached to, then loads one photo into
 * photoImage with Picasso. The photo is cropped to fit the view's measured size, and the request
 * is tagged with the container.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoView

class PhotoLayoutListener(
    val image: ProfilePagePhotoView.Image.Photo,
    val container: View,
    val photoImage: ImageView
) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
        oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Detaching first makes the photo load only once.
        v.removeOnLayoutChangeListener(this)

        Picasso.get()
            .load(image.photo.image.path)
            .tag(container)
            .fit()
            .centerCrop()
            .into(photoImage)
    }
}

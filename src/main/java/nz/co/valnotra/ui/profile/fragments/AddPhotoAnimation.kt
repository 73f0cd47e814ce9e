/*
 * Builds a PleaseAnim step that scales the given add-photo view up with ScaleUpAnimation.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import com.github.florent37.kotlin.pleaseanimate.PleaseAnim

internal fun addPhotoAnimation(addPhotoView: View) = { animation: PleaseAnim ->
    animation.animate(
        addPhotoView,
        null,
        ScaleUpAnimation
    )
}

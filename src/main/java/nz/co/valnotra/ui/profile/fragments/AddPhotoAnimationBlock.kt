/*
 * Wraps a view in a PleaseAnim block that animates the view back to its original scale.
 */
package nz.co.valnotra.ui.profile.fragments

import android.view.View
import com.github.florent37.kotlin.pleaseanimate.PleaseAnim

class AddPhotoAnimationBlock(
    private val addPhotoView: View
) : (PleaseAnim) -> Unit {
    override fun invoke(thenCouldYou: PleaseAnim) {
        thenCouldYou.animate(addPhotoView, block = OriginalScaleExpectations)
    }
}

/*
 * On each layout pass, copies a laid-out element's size and root-relative position into two
 * Compose states so that other code reading them can align with it. The class is private to this
 * file.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize

private class SleepTimeLayoutAction(
    private val sizeProgressBarDelegate: MutableState<IntSize>,
    private val positionInRootTopBarDelegate: MutableState<Offset>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeProgressBarDelegate.value = coordinates.size
        positionInRootTopBarDelegate.value = coordinates.positionInRoot()
    }
}

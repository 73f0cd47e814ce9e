/*
 * Copies a progress bar's reported size and its root-relative position into two shared
 * MutableStates. Readers of those states then see updated geometry.
 */
package nz.co.valnotra.ui.profile.fragments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

internal class SleepTimeProgressBarCoordinatesLambda(
    private val sizeProgressBar: MutableState<IntSize>,
    private val positionInRootTopBar: MutableState<Offset>
) :
    Lambda<Unit>(1),
    (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        sizeProgressBar.value = layoutCoordinates.size
        positionInRootTopBar.value = layoutCoordinates.positionInRoot()
    }
}

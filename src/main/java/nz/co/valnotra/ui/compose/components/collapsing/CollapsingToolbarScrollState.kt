package nz.co.valnotra.ui.compose.components.collapsing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Creates a [CollapsingToolbarScrollState] that is remembered across compositions and saved
 * with [CollapsingToolbarScrollState.Saver].
 *
 * @param initialHeightOffsetLimit an initial value for the height offset limit
 * @param initialHeightOffset an initial value for the height offset
 * @param initialContentOffset an initial value for the content offset
 */
@Composable
fun rememberToolbarScrollState(
    initialHeightOffsetLimit: Float = -Float.MAX_VALUE,
    initialHeightOffset: Float = 0f,
    initialContentOffset: Float = 0f
): CollapsingToolbarScrollState =
    rememberSaveable(saver = CollapsingToolbarScrollState.Saver) {
        // Initial arguments are read only on first creation; later changes to them are ignored,
        // and restored saved values take precedence.
        CollapsingToolbarScrollState(
            initialHeightOffsetLimit = initialHeightOffsetLimit,
            initialHeightOffset = initialHeightOffset,
            initialContentOffset = initialContentOffset
        )
    }

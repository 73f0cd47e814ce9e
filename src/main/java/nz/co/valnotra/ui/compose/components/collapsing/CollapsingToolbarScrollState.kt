package nz.co.valnotra.ui.compose.components.collapsing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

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

/**
 * Offsets of a [CollapsingToolbar]: how far its collapsing content is hidden and how far the
 * content below it has scrolled. Every value is Compose state, so readers recompose on change.
 */
@Stable
class CollapsingToolbarScrollState(
    initialHeightOffsetLimit: Float,
    initialHeightOffset: Float,
    initialContentOffset: Float
) {
    /**
     * The lowest [heightOffset]: minus the height of the collapsing content, set on each layout.
     */
    var heightOffsetLimit by mutableFloatStateOf(initialHeightOffsetLimit)

    private var heightOffsetState = mutableFloatStateOf(initialHeightOffset)

    /**
     * 0 when the collapsing content is fully shown, [heightOffsetLimit] when it is fully hidden;
     * values outside that range are clamped.
     */
    var heightOffset: Float
        get() = heightOffsetState.floatValue
        set(value) {
            heightOffsetState.floatValue = value.coerceIn(minOf(heightOffsetLimit, 0f), 0f)
        }

    /**
     * Sum of the scroll the content below the toolbar has consumed.
     */
    var contentOffset by mutableFloatStateOf(initialContentOffset)

    /**
     * 0 when expanded, 1 when collapsed; e.g. a 150 px offset of a 300 px limit gives 0.5.
     */
    val collapsedFraction: Float
        get() = if (heightOffsetLimit != 0f) heightOffset / heightOffsetLimit else 0f

    companion object {
        val Saver: Saver<CollapsingToolbarScrollState, *> = listSaver(
            save = { listOf(it.heightOffsetLimit, it.heightOffset, it.contentOffset) },
            restore = { CollapsingToolbarScrollState(it[0], it[1], it[2]) }
        )
    }
}

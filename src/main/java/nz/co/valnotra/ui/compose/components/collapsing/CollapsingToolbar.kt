/*
 * Lays out a collapsible header above a toolbar in one custom layout, and shrinks the header as
 * the shared scroll state's collapsed fraction rises. Vertical drags on the toolbar write to the
 * state's height offset, and each measure pass writes the offset limit back. The header slides up
 * behind the top edge rather than being squashed.
 */
package nz.co.valnotra.ui.compose.components.collapsing

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.util.lerp
import nz.co.valnotra.ui.compose.theme.ValnotraTheme

private const val CollapsingId = "collapsingId"

const val ToolbarId = "toolbarId"

@Composable
fun CollapsingToolbar(
    scrollBehavior: CollapsingToolbarScrollBehavior,
    collapsingContent: @Composable () -> Unit,
    toolbar: @Composable () -> Unit,
    backgroundColor: Color = ValnotraTheme.colors.backgroundColors.primary
) {
    Layout(
        content = {
            Box(modifier = Modifier
                .fillMaxWidth()
                .layoutId(CollapsingId)) {
                collapsingContent()
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .layoutId(ToolbarId)
                    .pointerInput(Unit) {
                        detectVerticalDragGestures(
                            onDragStart = {},
                            onDragEnd = {},
                            onDragCancel = {},
                            onVerticalDrag = { _, dragAmount ->
                                scrollBehavior.state.heightOffset += dragAmount
                            }
                        )
                    }
            ) {
                toolbar()
            }
        },
        modifier = Modifier.drawBehind {
            drawRect(backgroundColor)
        }
    ) { measurables, constraints ->

        val collapsingPlaceable = measurables.first { it.layoutId == CollapsingId }
            .measure(constraints = constraints)
        val toolbarPlaceable = measurables.first { it.layoutId == ToolbarId }
            .measure(constraints = constraints)

        // Visible header height goes from full to zero as collapsedFraction goes from 0 to 1, so a
        // 200px header at fraction 0.25 shows 150px.
        val collapsingHeightPx =
            lerp(collapsingPlaceable.height.toFloat(), 0f, scrollBehavior.state.collapsedFraction).toInt()

        val layoutHeight = (toolbarPlaceable.height + collapsingHeightPx)
            .coerceAtMost(constraints.maxHeight)

        // The limit is set on every measure pass, so it follows changes in the header's measured
        // height.
        scrollBehavior.state.heightOffsetLimit = -collapsingPlaceable.height.toFloat()

        layout(width = constraints.maxWidth, height = layoutHeight) {

            // A negative y pushes the hidden part above the layout, so 150 - 200 = -50 keeps the
            // header's bottom edge in view.
            collapsingPlaceable.place(
                x = 0,
                y = collapsingHeightPx - collapsingPlaceable.height
            )

            // The toolbar starts right where the visible part of the header ends.
            toolbarPlaceable.place(x = 0, y = collapsingHeightPx)

        }

    }
}

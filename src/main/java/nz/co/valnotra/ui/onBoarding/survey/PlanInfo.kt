/*
 * Bundles Compose colours, a button brush and shadow, an image id, a week count with text, and
 * title-description rows.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal data class PlanInfo(
    val color: Color,
    val image: Int,
    val buttonGradient: Brush,
    val buttonShadowColor: Color,
    val weeksCount: Int,
    val weeksDescription: String,
    val whatToExpect: List<PlanInfoSummaryRow>,
    val textColor: Color
)

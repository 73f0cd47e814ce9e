/*
 * Carries the same fields as PlanInfo except textColor, with its rows typed as
 * PlanInfoSummaryRowV0 instead.
 */
package nz.co.valnotra.ui.onBoarding.survey

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal data class PlanInfoV0(
    val color: Color,
    val image: Int,
    val buttonGradient: Brush,
    val buttonShadowColor: Color,
    val weeksCount: Int,
    val weeksDescription: String,
    val whatToExpect: List<PlanInfoSummaryRowV0>
)

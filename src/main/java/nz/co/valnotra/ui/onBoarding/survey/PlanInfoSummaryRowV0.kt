/*
 * Title and description pair, listed by PlanInfoV0 under whatToExpect.
 */
package nz.co.valnotra.ui.onBoarding.survey

internal data class PlanInfoSummaryRowV0 (
    val title: String,
    val description: String
)

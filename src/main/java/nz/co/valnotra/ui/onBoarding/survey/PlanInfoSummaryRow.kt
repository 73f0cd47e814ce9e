/*
 * A title and description pair; PlanInfo keeps a list of these.
 */
package nz.co.valnotra.ui.onBoarding.survey

internal data class PlanInfoSummaryRow (
    val title: String,
    val description: String
)

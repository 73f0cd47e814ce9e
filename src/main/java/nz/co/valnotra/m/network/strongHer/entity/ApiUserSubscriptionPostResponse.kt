/*
 * Decodes a subscription post response: the current user in data, plus old and new subscription
 * types and a price, each defaulting to null.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse

@Serializable
data class ApiUserSubscriptionPostResponse(
    val data: ApiCurrentUser,
    val oldSubscriptionType: String? = null,
    val newSubscriptionType: String? = null,
    @SerialName("price")
    val priceSubscriptionUsd: Float?= null,

    ): JsonResponse{
    /**
     * Subscription type strings; the weekly trial has both a dotted and a hyphenated spelling.
     */
    companion object {
        const val YEARLY_TRL = "yearly-trl"
        const val QUARTERLY = "quarterly"
        const val TRIAL = "trial"
        const val WEEKLY_TRL = "weekly.trl"
        const val WEEKLY_TRL1 = "weekly-trl"
        const val MONTHLY = "monthly"
        const val TRIAL_WEEKLY = "w.trial"
        const val HALFYEAR = "halfyear"
        const val WEEKLY = "weekly"
        const val ANNUAL = "yearly"
    }
}

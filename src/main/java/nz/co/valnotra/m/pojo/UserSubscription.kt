/*
 * Pairs a billing item with the subscription kind it grants, and can split a trial into its free
 * part and the paid plan that follows it.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.googleBilling.BuyItem

data class UserSubscription(val id: Long? = null,
                            val subscription: Subscription,
                            val buyItem: BuyItem) {
    constructor(buyItem: BuyItem, isUserTrial: Boolean):this(
        subscription = when{
            // Trial wins only for trial-eligible users; an item with neither period throws.
            buyItem.freeTrialPeriod!= null && isUserTrial -> Subscription.Free
            buyItem.subscriptionPeriod!= null -> getSubscription(buyItem)
            else -> throw IllegalStateException("Unknown buyItem: " + buyItem)
        },
        buyItem = buyItem)

    fun splitTrial(): List<UserSubscription> {
        return if(subscription == Subscription.Free){
            // Both entries share one buyItem and leave id null.
            listOf(UserSubscription(subscription = Subscription.Free, buyItem = buyItem),
                   UserSubscription(subscription = getSubscription(buyItem), buyItem = buyItem))
        } else listOf(this)
    }


}

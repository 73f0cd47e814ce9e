package nz.co.valnotra.m.pojo

import nz.co.valnotra.m.googleBilling.BuyItem
import nz.co.valnotra.m.googleBilling.SubscriptionPeriod

/**
 * The plan a store subscription item sells, from its billing period: a week (with or without a
 * trial), one, three or six months, or a year (with or without a trial). An item with no
 * subscription period, or a period in days, is not a plan and throws.
 */
fun getSubscription(buyItem: BuyItem): Subscription =
    when (val period = buyItem.subscriptionPeriod) {
        is SubscriptionPeriod.Week -> if (buyItem.freeTrialPeriod == null) Subscription.WeekNoTrial else Subscription.Week
        is SubscriptionPeriod.Month -> when (period.amount) {
            // Any month amount other than 3 or 6 falls to Monthly, so a 2- or 12-month item also
            // reads as Monthly.
            3 -> Subscription.Quarterly
            6 -> Subscription.Halfyear
            else -> Subscription.Monthly
        }
        is SubscriptionPeriod.Year -> if (buyItem.freeTrialPeriod == null) Subscription.Annual else Subscription.YearlyTrial
        else -> throw IllegalStateException("Unknown buyItem: $buyItem")
    }

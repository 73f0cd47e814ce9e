/*
 * Declares the analytics contract for identifying the user, logging events, flushing and
 * notification state. Also maps app subscription plans to analytics event subscription values.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.Subscription
import nz.co.valnotra.m.pojo.UserCredits

interface MixAnalyticsRepo{
    fun setUser(userCredits: UserCredits, isRegistration: Boolean)
    fun log(event: Event)
    fun flush()
    fun setNotificationEnable(isEnable: Boolean)
}

/**
 * Several plans map to the same event value, so the mapping cannot be reversed.
 */
fun Subscription.toMixSubscription(): Event.Subscription = when (this) {
  Subscription.Free -> Event.Subscription.Month
  Subscription.Monthly -> Event.Subscription.Month
  Subscription.Quarterly -> Event.Subscription.Quarterly
  Subscription.Annual -> Event.Subscription.Year
  Subscription.YearlyTrial -> Event.Subscription.YearTrial
  Subscription.LifeTime -> Event.Subscription.Lifetime
  Subscription.WeekNoTrial -> Event.Subscription.WeekNoTrial
  Subscription.Week -> Event.Subscription.Week
  Subscription.Halfyear -> Event.Subscription.Week
}

/*
 * Turns a subscription and its billing item into display strings: price with period, price per
 * week and per month, the monthly price scaled to the item's period, and a period title. Every
 * value is computed once at construction from the item's micro-unit price. Localized text is read
 * through the weak context with a non-null assertion, so the context must still be alive when the
 * object is built. Prices are formatted by the member extension at the end of the class, which
 * prefixes the item's currency symbol.
 */
package nz.co.valnotra.m.pojo

import android.content.Context
import java.lang.ref.WeakReference
import nz.co.valnotra.R
import nz.co.valnotra.m.daoObjectBox.entity.emptyStr
import nz.co.valnotra.utils.stringFromId

class UserSubscriptionUi(val item:UserSubscription, val monthItem: UserSubscription, val context: WeakReference<Context>) {
    val itemPrice = item.buyItem.priceAmountMicros.microsToString()
    val itemPeriod = when(item.subscription) {
        Subscription.Free -> R.string.for_one_week.stringFromId(context.get()!!)
        Subscription.Monthly -> R.string.per_month.stringFromId(context.get()!!)
        Subscription.Quarterly -> R.string.per_quarter.stringFromId(context.get()!!)
        Subscription.Annual -> R.string.per_year.stringFromId(context.get()!!)
        Subscription.YearlyTrial -> R.string.per_year.stringFromId(context.get()!!)
        // Lifetime gets an empty suffix, so priceWithPeriod ends in a trailing space.
        Subscription.LifeTime -> emptyStr
        Subscription.WeekNoTrial -> R.string.per_week.stringFromId(context.get()!!)
        Subscription.Week -> R.string.for_one_week.stringFromId(context.get()!!)
        Subscription.Halfyear -> R.string.per_halfyear.stringFromId(context.get()!!)
    }
    val priceWithPeriod = "$itemPrice $itemPeriod"
    // divisors are the number of weeks in each billing period
    val pricePerWeek = when(item.subscription) {
        Subscription.Free -> R.string.free.stringFromId(context.get()!!)
        // For example, 9990000 micros divided by 4.34524 truncates to 2299067 micros, shown as
        // 2.30 after the currency symbol.
        Subscription.Monthly -> (item.buyItem.priceAmountMicros/ 4.34524f).toLong().microsToString()
        Subscription.Quarterly -> (item.buyItem.priceAmountMicros/ 13.035721f).toLong().microsToString()
        // Annual and YearlyTrial divide by a Double rather than a Float; every branch truncates to
        // whole micros before formatting.
        Subscription.Annual -> (item.buyItem.priceAmountMicros/ 52.1428228589286).toLong().microsToString()
        Subscription.YearlyTrial -> (item.buyItem.priceAmountMicros/ 52.1428228589286).toLong().microsToString()
        Subscription.LifeTime -> emptyStr
        // Weekly plans are already per-week prices, so they are shown unchanged.
        Subscription.WeekNoTrial -> item.buyItem.priceAmountMicros.microsToString()
        Subscription.Week -> item.buyItem.priceAmountMicros.microsToString()
        Subscription.Halfyear -> (item.buyItem.priceAmountMicros/ 26.071442f).toLong().microsToString()
    }
    val pricePerMonth = when(item.subscription) {
        Subscription.Free -> R.string.free.stringFromId(context.get()!!)
        Subscription.Monthly -> (item.buyItem.priceAmountMicros/ 1.0f).toLong().microsToString()
        Subscription.Quarterly -> (item.buyItem.priceAmountMicros/ 3.0f).toLong().microsToString()
        Subscription.Annual -> (item.buyItem.priceAmountMicros/ 12.0f).toLong().microsToString()
        Subscription.YearlyTrial -> (item.buyItem.priceAmountMicros/ 12.0f).toLong().microsToString()
        Subscription.LifeTime -> emptyStr
        // Weekly and lifetime plans show no monthly price.
        Subscription.WeekNoTrial -> emptyStr
        Subscription.Week -> emptyStr
        Subscription.Halfyear -> (item.buyItem.priceAmountMicros/ 6.0f).toLong().microsToString()
    }
    val perWeekLabel = when(item.subscription) {
        Subscription.Free -> R.string.one_week.stringFromId(context.get()!!)
        else -> R.string.per_week.stringFromId(context.get()!!)
    }
    val fullPrice = when (item.subscription) {
        // Built from the monthly item's price, not this item's: 9990000 micros times 12 formats as
        // 119.88 for an annual plan; kinds not listed give an empty string.
        Subscription.Quarterly -> (monthItem.buyItem.priceAmountMicros * 3).microsToString()
        Subscription.Annual -> (monthItem.buyItem.priceAmountMicros * 12).microsToString()
        Subscription.Halfyear -> (monthItem.buyItem.priceAmountMicros * 6).microsToString()
        else -> ""
    }
    val period = when (item.subscription){
        Subscription.Free -> R.string.trial_period.stringFromId(context.get()!!)
        Subscription.Monthly -> R.string.monthly_subscription_cap.stringFromId(context.get()!!)
        Subscription.Quarterly -> R.string.quarterly_subscription.stringFromId(context.get()!!)
        Subscription.Annual -> R.string.annual_subscription.stringFromId(context.get()!!)
        Subscription.YearlyTrial -> R.string.annual_subscription.stringFromId(context.get()!!)
        Subscription.LifeTime -> R.string.lifetime_subscription.stringFromId(context.get()!!)
        Subscription.WeekNoTrial -> R.string.lifetime_subscription.stringFromId(context.get()!!)
        Subscription.Week -> R.string.lifetime_subscription.stringFromId(context.get()!!)
        Subscription.Halfyear -> R.string.halfyear_subscription.stringFromId(context.get()!!)
    }
    /**
     * Converts micros to currency units, so 2299067 becomes 2.30; String.format uses the default
     * locale, so the decimal separator can differ between devices.
     */
    fun Long.microsToString():String {
        return item.buyItem.currency.symbol +
               String.format("%.2f", this/1000000.0f)
    }
}

/*
 * Adapts RevenueCat models to this package's types: periods map unit for unit with the same count,
 * and transactions become PurchaseItems.
 */
package nz.co.valnotra.m.googleBilling

import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Date

fun Period.toSubscriptionPeriod(): SubscriptionPeriod? =
	when (this.unit) {
		Period.Unit.DAY -> SubscriptionPeriod.Day(count = value)
		Period.Unit.WEEK -> SubscriptionPeriod.Week(count = value)
		Period.Unit.MONTH -> SubscriptionPeriod.Month(count = value)
		Period.Unit.YEAR -> SubscriptionPeriod.Year(count = value)
		Period.Unit.UNKNOWN -> null
	}

/**
 * Uses only the first SKU, and first() throws on an empty list; the millisecond purchaseTime
 * becomes a Date.
 */
fun StoreTransaction.toPurchaseItem() =
	PurchaseItem(skuId = skus.first(), purchaseToken = purchaseToken, appPackageName = "", purchaseTime = Date(purchaseTime))

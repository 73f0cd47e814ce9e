/*
 * Captures a store product as a serializable value. The secondary constructor copies ids, text,
 * formatted price, micros amount and currency out of a RevenueCat StoreProduct, and it derives the
 * billing and trial periods. Custom serializers handle the Currency and period fields.
 */
package nz.co.valnotra.m.googleBilling

import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.StoreProduct
import java.util.Currency
import kotlinx.serialization.Serializable

@Serializable
data class BuyItem(
	val skuId: String,
	val title: String,
	val desc: String,
	val price: String,
	val type: ProductType,
	val priceAmountMicros: Long,
	@Serializable(with = CurrencySerializer::class)
	val currency: Currency,
	@Serializable(with = SubscriptionPeriodSerializer::class)
	val subscriptionPeriod: SubscriptionPeriod?,
	@Serializable(with = SubscriptionPeriodSerializer::class)
	val freeTrialPeriod: SubscriptionPeriod?
) {
	companion object {
		/**
		 * Blank placeholder. Its currency is whichever comes first from the JDK's unordered
		 * available-currency set, so it can differ between runtimes.
		 */
		val EMPTY =
			BuyItem(
				skuId = "",
				title = "",
				desc = "",
				price = "",
				type = ProductType.UNKNOWN,
				priceAmountMicros = 0,
				currency = Currency.getAvailableCurrencies().first(),
				subscriptionPeriod = null,
				freeTrialPeriod = null
			)
	}

	constructor(sku: StoreProduct) : this(
		skuId = sku.sku,
		title = sku.title,
		desc = sku.description,
		price = sku.price.formatted,
		type = sku.type,
		priceAmountMicros = sku.price.amountMicros,
		currency = Currency.getInstance(sku.price.currencyCode),
		subscriptionPeriod = when (sku.type) {
			ProductType.INAPP -> {
				if (sku.sku.startsWith("nz.co.valnotra.subscription.lifetime")) {
					// The lifetime purchase is treated as a 420-year subscription.
					SubscriptionPeriod.Year(420)
				}
				else {
					null
				}
			}
			// Subscriptions take the default option's period; a missing option or an UNKNOWN unit
			// yields null.
			ProductType.SUBS -> sku.defaultOption?.billingPeriod?.toSubscriptionPeriod()
			else -> null
		},
		freeTrialPeriod = sku.subscriptionOptions?.freeTrial?.freePhase?.billingPeriod?.toSubscriptionPeriod()
	)
}

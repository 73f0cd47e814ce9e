/*
 * Declares the billing contract: reading active subscription items, buying an item through a
 * weakly held Activity, restoring purchases and checking subscriptions by trial flag. It also
 * holds the paywall-skip, sign-up-offer and special-offer settings, and purchaseItem reports its
 * outcome as a PurchaseState.
 */
package nz.co.valnotra.m.repo

import android.app.Activity
import com.revenuecat.purchases.PurchasesError
import java.lang.ref.WeakReference
import nz.co.valnotra.m.googleBilling.BuyItem
import nz.co.valnotra.m.googleBilling.PurchaseItem
import nz.co.valnotra.m.pojo.UserSubscription

interface BillingRepo {

	suspend fun getActiveSubscription(): List<BuyItem>

	@Throws(IllegalStateException::class)
	suspend fun purchaseItem(item: BuyItem, activityWeak: WeakReference<Activity>): PurchaseState

	suspend fun recoverPurchase(): Boolean

	fun getIsCanSkipInitialPaywall(): Boolean

	fun setIsCanSkipInitialPaywall(isCanSkip: Boolean)

	var showSignUpOffer: Boolean

	suspend fun getSubscription(isUserTrial: Boolean): List<UserSubscription>

	suspend fun checkPlaySubscription(isUserTrial: Boolean): Boolean

	var specialOffer: Int

	/**
	 * Wraps a RevenueCat PurchasesError so it can be thrown; the message is read from the wrapped
	 * error on each access.
	 */
	class PayException(val error: PurchasesError) : Exception() {
		override val message: String get() = error.message
	}

	/**
	 * A purchase ends in exactly one of three states: cancelled by the user, already owned, or
	 * completed with the bought items.
	 */
	sealed class PurchaseState {
		object UserCancel : PurchaseState()
		data class AlreadyOwned(val isSentToSever: Boolean = false) : PurchaseState()
		data class Ok(
			val purchaseItem: List<PurchaseItem>,
			val isSentToSever: Boolean = false
		) : PurchaseState()
	}
}

/*
 * Wraps the RevenueCat Purchases SDK and the StrongHer backend API as the app's BillingRepo,
 * turning SDK callbacks into suspending calls through suspendCancellableCoroutine. Store queries
 * all start from the current offering's packages, which getOfferings fetches again on each call. A
 * purchase goes through three steps: the SDK purchase, a local copy saved to private
 * SharedPreferences, and a report to the backend, whose result ends up in the returned state. The
 * same preferences file also holds the paywall and offer flags. Backend HTTP failures are turned
 * into ApiException values by parsing the error body.
 */
package nz.co.valnotra.m.repo

import android.app.Activity
import android.content.Context
import android.util.Log.DEBUG
import androidx.core.content.edit
import com.google.gson.JsonSyntaxException
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.googleBilling.BuyItem
import nz.co.valnotra.m.googleBilling.PurchaseItem
import nz.co.valnotra.m.googleBilling.SkuType
import nz.co.valnotra.m.googleBilling.toPurchaseItem
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.network.strongHer.entity.ApiSubscription
import nz.co.valnotra.m.network.strongHer.entity.ApiUserCurrentGetResponse
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable
import retrofit2.HttpException

class BillingRepoRevenueCatImpl(context: Context) : BaseRepo(), BillingRepo, AnkoLogger {
    /**
     * Set by the injector in init; every backend call (checkPlaySubscription, sendToServerAsync)
     * needs it to be filled first.
     */
    @Inject
    lateinit var strongHerApi: StrongHerApi

    init {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * The preferences file is named after the class's qualified name. It holds the flags below and
     * also stored purchases, which are keyed by their skuId.
     */
    val SHARED_PREF_NAME = BillingRepoRevenueCatImpl::class.qualifiedName
    val sharedPref =
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Returns only the packages of the current offering. If there is no current offering the list
     * is empty, and an SDK error is thrown as a PayException.
     */
    private suspend fun getOfferings(): List<Package> {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "getOfferings()")

        val p = suspendCancellableCoroutine<List<Package>> { coroutine ->
            Purchases.sharedInstance.getOfferingsWith(
                onError = { error ->
                    coroutine.resumeWithException(error.toException())
                },
                onSuccess = { offerings ->
                    coroutine.resume(offerings.current?.availablePackages ?: listOf())
                }
            )
        }

        return p
    }

    /**
     * Wraps the SDK error so that callers only ever see BillingRepo.PayException from the store
     * calls.
     */
    internal fun PurchasesError.toException(): BillingRepo.PayException =
        BillingRepo.PayException(this)

    /**
     * Reads 0 when nothing has been stored yet.
     */
    override var specialOffer: Int
        get() = sharedPref.getInt(KEY_SPECIAL_OFFER, 0)
        set(offer) {
            sharedPref.edit().putInt(KEY_SPECIAL_OFFER, offer).apply()
        }

    /**
     * Reads false until it is set.
     */
    override var showSignUpOffer: Boolean
        get() = sharedPref.getBoolean(KEY_SIGN_UP_OFFER, false)
        set(isShowed) {
            sharedPref.edit {
                putBoolean(KEY_SIGN_UP_OFFER, isShowed)
            }
        }

    /**
     * Reads false until setIsCanSkipInitialPaywall stores a value.
     */
    override fun getIsCanSkipInitialPaywall() =
        sharedPref.getBoolean(KEY_CAN_SKIP_INITIAL_PAYWALL, false)

    override fun setIsCanSkipInitialPaywall(isCanSkip: Boolean) {
        sharedPref.edit {
            putBoolean(KEY_CAN_SKIP_INITIAL_PAYWALL, isCanSkip)
        }
    }

    /**
     * Builds one UserSubscription per current package, and every one gets the same isUserTrial
     * flag.
     */
    override suspend fun getSubscription(isUserTrial: Boolean): List<UserSubscription> {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "getSubscription($isUserTrial)")

        return getOfferings().map { p ->
            val item = BuyItem(p.product)
            UserSubscription(item, isUserTrial)
        }
    }

    /**
     * Finds the package whose product sku equals item.skuId, runs the SDK purchase, and on success
     * reports it to the backend. The state returned after a success tells whether that report
     * worked.
     */
    override suspend fun purchaseItem(item: BuyItem, activityWeak: WeakReference<Activity>): BillingRepo.PurchaseState {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "purchaseItem($item)")

        // first throws NoSuchElementException when no current package matches the sku, so the SDK
        // purchase is never started in that case.
        val p = getOfferings().first { p ->
            p.product.sku == item.skuId
        }

        // Filled only in onSuccess, so it is read below only when the state is Ok.
        lateinit var items: List<PurchaseItem>
        val purchaseState = suspendCancellableCoroutine<BillingRepo.PurchaseState> { coroutine ->
            Purchases.sharedInstance.purchaseWith(
                PurchaseParams.Builder(requireNotNull(activityWeak.get()), p).build(),
                onError = { error, userCancelled ->
                    when {
                        // A cancel by the user and an already-owned product both resume normally
                        // as states; every other SDK error is thrown as a PayException.
                        userCancelled ->
                            coroutine.resume(BillingRepo.PurchaseState.UserCancel)

                        error.code == PurchasesErrorCode.ProductAlreadyPurchasedError ->
                            coroutine.resume(BillingRepo.PurchaseState.AlreadyOwned(true))

                        else ->
                            coroutine.resumeWithException(error.toException())
                    }
                },
                onSuccess = { storeTransaction, customerInfo ->
                    items = listOf(storeTransaction!!.toPurchaseItem())
                    storePurchase(items)
                    coroutine.resume(BillingRepo.PurchaseState.Ok(items, true))
                }
            )
        }

        // The Ok from the callback always carries true; here it is rebuilt with the backend
        // result, so a failed send gives Ok(items, false).
        return if (purchaseState is BillingRepo.PurchaseState.Ok) {
            BillingRepo.PurchaseState.Ok(items, sendToServerAsync(items).await())
        } else if (purchaseState is BillingRepo.PurchaseState.AlreadyOwned) {
            purchaseState.copy(purchaseState.isSentToSever)
        } else {
            purchaseState
        }
    }

    /**
     * Keeps the current packages whose product id matches the productIdentifier of some active
     * entitlement. An active entitlement for a product outside the current offering is therefore
     * not returned.
     */
    override suspend fun getActiveSubscription(): List<BuyItem> {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "getActiveSubscription()")

        val offerings = getOfferings()

        return suspendCancellableCoroutine { coroutine ->
            Purchases.sharedInstance.getCustomerInfoWith(
                onError = { error ->
                    coroutine.resumeWithException(error.toException())
                },
                onSuccess = { customerInfo ->
                    val items = offerings
                        .filter { p ->
                            customerInfo.entitlements.active.values.any { e ->
                                p.product.id == e.productIdentifier
                            }
                        }
                        .map { p ->
                            BuyItem(p.product)
                        }

                    coroutine.resume(items)
                }
            )
        }
    }

    /**
     * The restore result counts as success if the customer has any entitlement at all, because
     * entitlements.all also includes inactive ones.
     */
    override suspend fun recoverPurchase(): Boolean {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "recoverPurchase()")

        val customerInfo = suspendCancellableCoroutine<CustomerInfo> { coroutine ->
            Purchases.sharedInstance.restorePurchasesWith(
                onError = { error ->
                    coroutine.resumeWithException(error.toException())
                },
                onSuccess = { customerInfo ->
                    coroutine.resume(customerInfo)
                }
            )
        }

        return customerInfo.entitlements.all.isNotEmpty()
    }

    /**
     * Asks the backend for the current user and reports true only when subscriptionEnd is later
     * than now; a null end date gives false. Any exception, including validation or HTTP errors,
     * is logged and the method then returns true.
     */
    override suspend fun checkPlaySubscription(isUserTrial: Boolean): Boolean {
        try {
            val currentUser: ApiUserCurrentGetResponse
            try {
                currentUser = strongHerApi.service.apiUserCurrentGet().await()
            } catch (e: HttpException) {
                // Turns the HTTP failure into the ApiException built from the server's error body.
                throw e.httpError()
            }

            // Throws if the response is not valid, and the outer catch handles that.
            currentUser.validate()

            return currentUser.data.subscriptionEnd.let { ed ->
                ed != null && ed > Date()
            }

        } catch (e: Exception) {
            errorLog("checkPlaySubscription() currentUser.subscriptionEnd", e)
        }

        return true
    }

    /**
     * Writes each item as JSON under its skuId. A second purchase with the same skuId overwrites
     * the earlier entry.
     */
    internal fun storePurchase(items: List<PurchaseItem>) {
        if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "storePurchase($items)")

        items.forEach { item ->
            sharedPref.edit().putString(
                item.skuId,
                Json.encodeToString(PurchaseItem.serializer(), item)
            ).apply()
        }
    }

    /**
     * Posts each purchase to the backend one after another and stops at the first item that fails.
     * The Deferred yields false instead of throwing on any exception, so await in purchaseItem
     * gets a Boolean back.
     */
    private fun sendToServerAsync(items: List<PurchaseItem>): Deferred<Boolean> = async {
        try {
            if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "sendToServerAsync(${items.size})")

            items.forEach { item ->
                if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "sendToServerAsync(${items.size}): $item")

                try {
                    val response =
                        try {
                            // The purchase flag is true only for INAPP items; any other sku type
                            // is sent as a subscription.
                            strongHerApi.service
                                .apiUserSubscriptionPost(
                                    ApiSubscription(
                                        productId = item.skuId,
                                        receipt = item.purchaseToken,
                                        purchase = item.skuType == SkuType.INAPP
                                    )
                                )
                                .await()

                        } catch (e: HttpException) {
                            throw e.httpError()
                        }

                    response.validate()

                } catch (e: ApiException) {
                    // an already activated subscription counts as sent
                    if (e.message != "API message: Subscription already activated") {
                        // Any other ApiException ends the loop, so the remaining items are not
                        // sent and the result is false.
                        throw e
                    }
                }
            }

            if (Log.isLoggable(DEBUG)) Log.d(loggerTag, "sendToServer(${items.size}) done")

            true

        } catch (e: Exception) {
            errorLog("sendToServer(${items.size})", e)

            false
        }
    }

    /**
     * Reads the HTTP error body once and decodes it as an ErrorResponse. It then picks the
     * exception to return, in this order: the server message, the nested exception message, the
     * error list, and finally the plain HTTP status message.
     */
    private fun HttpException.httpError(): Throwable {
        try {
            val respError: ErrorResponse? = response()
                ?.errorBody()
                ?.string()
                ?.let { errorBody ->
                    val strategy: DeserializationStrategy<*> = ErrorResponse.serializer()
                    // A decode failure is rethrown unless the strategy matches one of the branches
                    // below. A SerializationException that escapes this way is not caught by the
                    // JsonSyntaxException handler, so it leaves this method.
                    val decoded = try {
                        JsonHelper.get().decodeFromString(strategy, errorBody)
                    } catch (e: SerializationException) {
                        when (strategy) {
                            FoodNosh.serializer() -> {
                                JsonHelper.get().decodeFromString(FoodNoshAlt.serializer(), errorBody).toFoodNosh()
                            }

                            FoodRecipe.serializer() -> {
                                JsonHelper.get().decodeFromString(FoodRecipeAlt.serializer(), errorBody).toFoodRecipe()
                            }

                            else -> {
                                throw e
                            }
                        }
                    }
                    // The strategy is the ErrorResponse serializer, so the decoded value is cast
                    // back to that type.
                    decoded as ErrorResponse
                }
            Log.e("awaitResult", "respError: $respError")

            return when {
                // Example: a 400 response whose body has message "bad token" becomes
                // HttpError(400, "bad token", this).
                respError?.message != null -> ApiException.HttpError(
                    this.code(),
                    respError.message,
                    this
                )

                respError?.exception?.message != null -> ApiException.Unknown(respError.exception.message)
                // Used only when neither message is present; the server's error list is then
                // converted by proccessErrors.
                respError?.errors != null -> respError.proccessErrors(respError.errors)
                else -> ApiException.HttpError(this.code(), this.message(), this)
            }

        } catch (e: JsonSyntaxException) {
            Log.e("awaitResult", "parseExc: ${e.message}", e)
            // On a JSON syntax error the result falls back to the HTTP code and status message,
            // without the original exception attached.
            return ApiException.HttpError(this.code(), this.message())
        }
    }

    /**
     * These preference keys share the file with the purchase entries, which are keyed by skuId.
     */
    companion object {
        const val KEY_SPECIAL_OFFER = "SPECIAL_OFFER"
        const val KEY_SIGN_UP_OFFER = "SIGN_UP_OFFER"
        const val KEY_CAN_SKIP_INITIAL_PAYWALL = "KEY_CAN_SKIP_INITIAL_PAYWALL"
    }
}

/*
 * Links the signed-in user's uuid to the push, deep-link, analytics and purchase SDKs. setUser
 * hands its work to a single-thread dispatcher and holds a mutex until RevenueCat's login callback
 * fires, so user switches run one at a time. Preferences and the dispatcher are created lazily on
 * first use.
 */
package nz.co.valnotra.m.repo

import android.content.Context

import com.onesignal.OneSignal
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.logInWith

import io.branch.referral.Branch

import java.lang.ref.WeakReference
import java.util.concurrent.Executors

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.coroutines.resume

import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.d
import nz.co.valnotra.utils.e

import org.json.JSONObject

internal class MixAnalyticsRepoImpl(
  val contextWeak: WeakReference<Context>,
  token: String
) : BaseRepo(), MixAnalyticsRepo, AnkoLogger {
  /**
   * Held across the suspended login, so a second setUser waits until the previous RevenueCat
   * callback has fired.
   */
  private val mutex = Mutex()
  /**
   * One worker thread, created on the first setUser call.
   */
  private val execContext by lazy { Executors.newSingleThreadExecutor().asCoroutineDispatcher() }

  private val SHARED_PREF_NAME = MixAnalyticsRepoImpl::class.qualifiedName
  private val SHARED_PREF_FIRST_START = "FIRST_START"
  /**
   * Built on first access, so the weakly held context must still exist then or the !! throws.
   */
  private val prefs by lazy { contextWeak.get()!!.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE) }

  override fun setUser(userCredits: UserCredits, isRegistration: Boolean) {
    async(execContext) {
      mutex.withLock {
        d("setUser($userCredits)")
        // update profile
        suspendCancellableCoroutine<Boolean> { cont ->
          OneSignal.setExternalUserId(userCredits.userUuid)
          Branch.getInstance().setIdentity(userCredits.userUuid)
          AmplitudeMain.setAmplitudeUserId(userCredits.userUuid)

          Purchases.sharedInstance.logInWith(
            userCredits.userUuid,
            onError = { error ->
              e("setUser() Purchases.sharedInstance.logInWith fail: $error")
              cont.resume(false)
            },
            onSuccess = { customerInfo, created ->
              d("setUser() Purchases.sharedInstance.logInWith success: $customerInfo")
              cont.resume(true)
            })
        }
      }
    }
  }

  /**
   * Copies each key/value of the event's property map into a new JSONObject; an empty map gives
   * {}.
   */
  private fun getJsonProperty(mixPanelEvent: MixPanelEvent): JSONObject {
    val jsonObject = JSONObject()
    mixPanelEvent.property.forEach { eachProperty ->
      jsonObject.put(eachProperty.key, eachProperty.value)
    }
    return jsonObject
  }

  override fun flush() {
  }

  override fun setNotificationEnable(isEnable: Boolean) {
  }

  override fun log(event: Event) {
  }
}

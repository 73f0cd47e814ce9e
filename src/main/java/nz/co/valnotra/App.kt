/*
 * Sets up process-wide services once, when the application starts: dependency injection, a
 * crash-reporting logger, deep-link and push SDKs, analytics and purchases, and finally the Cast
 * context. Analytics and purchases both use the device's ANDROID_ID as the user ID, so the two see
 * the same identity. The application context is kept in a static field for code that has no
 * Context of its own.
 */
package nz.co.valnotra

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.google.android.gms.cast.framework.CastContext
import com.onesignal.OneSignal
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import io.branch.referral.Branch
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.AnkoCrashlytics
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.logd
import nz.co.valnotra.utils.loge

class App : Application(),
  AnkoLogger {

  companion object {
    var ctx: Context? = null
  }

  override fun onCreate() {
    logd("onCreate")
    super.onCreate()

    // Injection runs before every SDK step below, so the Injector singleton exists before anything
    // asks it for components.
    setupDi()
    setupFabric()
    runMaintenance()

    initBranchIO()
    initOneSignal()

    setupBilling()

    // This is set only after the SDK calls above, so ctx is still null for any code those calls
    // run.
    ctx = applicationContext
    // getSharedInstance can throw when Cast is unavailable on the device; catching it keeps
    // startup from failing, and the app runs on without Cast.
    try {
      CastContext.getSharedInstance(ctx!!)

    } catch (e: Exception) {
      loge("cast is not available ${e.message}")
    }

  }

  private fun setupFabric() {
    Log.registerLogger(AnkoCrashlytics())
  }

  protected fun setupDi() {
    logd("setupDi()")
    // init singleton
    Injector.init(this)
    // inject dependencies
    Injector.instance().appComponent.inject(this)
  }

  private fun setupBilling() {
    logd("setupBilling()")
    AmplitudeMain.initAmplitude(applicationContext)
    AmplitudeMain.setAmplitudeUserId(
      Settings.Secure.getString(
        this.contentResolver,
        Settings.Secure.ANDROID_ID
      )
    )

    // ANDROID_ID is read again here, so the purchases user matches the Amplitude user ID set
    // above.
    Purchases.configure(
      PurchasesConfiguration.Builder(
        this,
        "YOUR_REVENUECAT_API_KEY"
      )
        .appUserID(
          Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID
          )
        )
        .showInAppMessagesAutomatically(false)
        .build()
    )
    Purchases.logLevel = LogLevel.DEBUG
  }


  override fun onTerminate() {
    logd("onTerminate")
    super.onTerminate()
  }

  private fun runMaintenance() {

  }

  private fun initBranchIO() {
    logd("initBranchIO()")
    // Initialize the Branch object
    Branch.getAutoInstance(this)
  }

  private fun initOneSignal() {
    // The first level controls logcat output and the second controls on-screen alerts, which are
    // turned off.
    OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
    // OneSignal Initialization
    OneSignal.initWithContext(this)
    OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
  }

}

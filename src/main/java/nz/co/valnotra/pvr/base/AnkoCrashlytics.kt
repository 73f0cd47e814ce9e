/*
 * Forwards log calls to Crashlytics. A throwable whose class is listed is logged and recorded as
 * an exception; otherwise only messages at INFO or above are logged.
 */
package nz.co.valnotra.pvr.base

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.reflect.KClass
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.utils.AnkoAdditionalLogger

class AnkoCrashlytics : AnkoAdditionalLogger {
    override fun log(priority: Int, tag: String?, msg: String?, thr: Throwable?) {
        // The KClass match is exact, so subclasses of a listed type are not recorded.
        if (thr != null && thr::class in reporedList) {
            FirebaseCrashlytics.getInstance().log(msg.orEmpty())
            FirebaseCrashlytics.getInstance().recordException(thr)
        } else if (priority >= Log.INFO) {
            FirebaseCrashlytics.getInstance().log(msg.orEmpty())
        }
    }

    val reporedList: List<KClass<*>> = listOf(
        BillingRepo.PayException::class,
    )
}

package nz.co.valnotra.utils

/**
 * A class that logs under its own tag; the tag defaults to the simple name of the class.
 */
interface AnkoLogger {
    /**
     * A getter rather than a stored value, so getTag runs on every read and an implementing class
     * may override the tag.
     */
    val loggerTag: String
        get() = getTag(javaClass)
}

/**
 * A logger registered with [Log.registerLogger]; it receives every message after the platform log.
 */
interface AnkoAdditionalLogger {
    /**
     * tag, msg and tr may each be null, so an implementation has to accept null in all three.
     */
    fun log(priority: Int, tag: String?, msg: String?, tr: Throwable?)
}

// The short forms the code calls: debug level for d/logd/logD/debugLog/logDebug, info for logI,
// error level for e/error/logE/loge.

fun AnkoLogger.d(message: Any?, thr: Throwable? = null) = debug(message, thr)
/**
 * A null result is passed on as null instead of becoming the text "null"; the other lambda forms
 * do the same.
 */
inline fun AnkoLogger.d(message: () -> Any?) = debug { message()?.toString() }
fun AnkoLogger.logd(message: Any?, thr: Throwable? = null) = debug(message, thr)
inline fun AnkoLogger.logd(message: () -> Any?) = debug { message()?.toString() }
fun AnkoLogger.logD(message: Any?, thr: Throwable? = null) = debug(message, thr)
inline fun AnkoLogger.logD(message: () -> Any?) = debug { message()?.toString() }
fun AnkoLogger.debugLog(message: Any?, thr: Throwable? = null) = debug(message, thr)
inline fun AnkoLogger.debugLog(message: () -> Any?) = debug { message()?.toString() }
fun AnkoLogger.logDebug(message: Any?, thr: Throwable? = null) = debug(message, thr)
inline fun AnkoLogger.logDebug(message: () -> Any?) = debug { message()?.toString() }
fun AnkoLogger.logI(message: Any?, thr: Throwable? = null) = info(message, thr)
inline fun AnkoLogger.logI(message: () -> Any?) = info { message()?.toString() }
/**
 * e has no lambda form; only error, logE and loge have one at error level.
 */
fun AnkoLogger.e(message: Any?, thr: Throwable? = null) = errorLog(message, thr)
fun AnkoLogger.error(message: Any?, thr: Throwable? = null) = errorLog(message, thr)
inline fun AnkoLogger.error(message: () -> Any?) = errorLog { message()?.toString() }
fun AnkoLogger.logE(message: Any?, thr: Throwable? = null) = errorLog(message, thr)
inline fun AnkoLogger.logE(message: () -> Any?) = errorLog { message()?.toString() }
fun AnkoLogger.loge(message: Any?, thr: Throwable? = null) = errorLog(message, thr)
inline fun AnkoLogger.loge(message: () -> Any?) = errorLog { message()?.toString() }

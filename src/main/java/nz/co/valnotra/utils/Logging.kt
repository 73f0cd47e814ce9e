/*
 * Extension functions that let any AnkoLogger write through the Log object under its loggerTag,
 * either with a ready message or with a lambda that runs only when the level passes. The eager
 * variants go through the private log helper, which checks isLoggable and picks the throwable
 * overload when a throwable is given; the lambda variants check isLoggable themselves. isLoggable
 * passes INFO and above, so verbose and debug output is dropped before it reaches Log.
 */
@file:JvmName("Logging")

package nz.co.valnotra.utils

import java.net.UnknownHostException

/**
 * Create a logger supporting for [tag]
 */
fun AnkoLogger(tag: String) = object : AnkoLogger {
    override val loggerTag: String = tag
}

/**
 * Create a logger supporting for class [clazz]
 */
fun AnkoLogger(clazz: Class<*>) = object : AnkoLogger {
    // The tag is the class's simple name, so a class Player in any package logs as "Player".
    override val loggerTag: String = getTag(clazz)
}

inline fun <reified T : Any> AnkoLogger(): AnkoLogger = AnkoLogger(T::class.java)

/**
 * Send a [Log.v]
 */
fun AnkoLogger.verbose(message: Any?, thr: Throwable? = null) {
    log(message, thr, Log.VERBOSE, Log::v, Log::v)

}

/**
 * Send a [Log.d]
 */
fun AnkoLogger.debug(message: Any?, thr: Throwable? = null) {
    log(message, thr, Log.DEBUG, Log::d, Log::d)
}

/**
 * Send a [Log.i]
 */
fun AnkoLogger.info(message: Any?, thr: Throwable? = null) {
    log(message, thr, Log.INFO, Log::i, Log::i)
}

/**
 * Send a [Log.w]
 */
fun AnkoLogger.warn(message: Any?, thr: Throwable? = null) {
    log(message, thr, Log.WARN, Log::w, Log::w)
}

/**
 * Send a [Log.e]
 */
fun AnkoLogger.errorLog(message: Any? = null, thr: Throwable? = null) {
    var message = message
    // Only an UnknownHostException gets its trace printed here and appended as text to the
    // message; a null message turns into "null StackTrace: ...".
    if (thr is UnknownHostException) {
        thr.printStackTrace()
        val stackTrace: String = thr.toStringStackTrace()
        message = "$message StackTrace: $stackTrace"
    }
    log(message, thr, Log.ERROR, Log::e, Log::e)
}

/**
 * Send a [Log.wtf]
 */
fun AnkoLogger.wtf(message: Any?, thr: Throwable? = null): Unit =
        if (thr != null) Log.wtf(loggerTag, message?.toString() ?: "null", thr)
        else Log.wtf(loggerTag, message?.toString() ?: "null")

/**
 * Send a [Log.v]
 */
inline fun AnkoLogger.verbose(message: () -> Any?) {
    // The lambda runs only when the level passes; with the INFO threshold, verbose and debug
    // lambdas are never evaluated.
    if (Log.isLoggable(Log.VERBOSE)) {
        val tag = loggerTag
        Log.v(tag, message().toString())
    }
}

/**
 * Send a [Log.d]
 */
inline fun AnkoLogger.debug(message: () -> String?) {
    if (Log.isLoggable(Log.DEBUG)) {
        val tag = loggerTag
        Log.d(tag, message() ?: "null")
    }
}

/**
 * Send a [Log.i]
 */
inline fun AnkoLogger.info(message: () -> String?) {
    if (Log.isLoggable(Log.INFO)) {
        val tag = loggerTag
        Log.i(tag, message() ?: "null")
    }
}

/**
 * Send a [Log.w]
 */
inline fun AnkoLogger.warn(message: () -> String?) {
    if (Log.isLoggable(Log.WARN)) {
        val tag = loggerTag
        Log.w(tag, message() ?: "null")
    }
}

/**
 * Send a [Log.e]
 */
inline fun AnkoLogger.errorLog(message: () -> String?) {
    if (Log.isLoggable(Log.ERROR)) {
        val tag = loggerTag
        Log.e(tag, message() ?: "null")
    }
}

/**
 * Log the message as an error together with the current stack trace
 */
inline fun AnkoLogger.printStackTrace(message: () -> Any?) {
    // Exception() is made only to capture the current call stack; it is logged as the throwable,
    // not thrown.
    errorLog(message().toString(), Exception()) }

fun Throwable.getStackTraceString(): String = Log.getStackTraceString(this)

private inline fun AnkoLogger.log(
        message: Any?,
        thr: Throwable?,
        level: Int,
        fText: (String, String) -> Unit,
        fThrowable: (String, String, Throwable) -> Unit
) {
    val tag = loggerTag
    if (Log.isLoggable(level))
        // With a throwable the three-argument overload is used; in both branches a null message is
        // logged as the text "null".
        if (thr != null)
            fThrowable(tag, message?.toString() ?: "null", thr)
        else
            fText(tag, message?.toString() ?: "null")
}

fun getTag(clazz: Class<*>): String = clazz.simpleName

private fun getTag(clazz: String): String = clazz

/**
 * is level loggable
 */
fun Log.isLoggable(level: Int): Boolean {
    // The threshold is fixed in code: WARN (5) >= INFO (4) passes, while DEBUG (3) and VERBOSE (2)
    // fail.
    return level >= Log.INFO
}

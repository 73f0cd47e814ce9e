/*
 * Sends each log call either to Android's logcat under one fixed app tag or, on an OpenJDK desktop
 * runtime, to the console, then forwards it to every registered extra logger. Each level method
 * puts the caller's tag in front of the message, picks the sink from isAndroid and ends with
 * additionalLog. Nothing here filters by level; the isLoggable extension in Logging does that
 * before these methods are reached.
 */
package nz.co.valnotra.utils

object Log {

    /**
     * Every logcat entry uses this one tag, and the caller's tag goes into the message text as
     * "tag: msg".
     */
    @Suppress("MemberVisibilityCanBePrivate")
    const val loggerAppTag = "VALNOTRA"

    /**
     * Priority level used by [d].
     */
    const val DEBUG = 3

    /**
     * Priority level used by [i].
     */
    const val INFO = 4

    /**
     * Priority level used by [w].
     */
    const val WARN = 5

    /**
     * Priority level used by [e] and [wtf].
     */
    const val ERROR = 6

    /**
     * Priority level for assertions.
     */
    const val ASSERT = 7

    /**
     * Priority level used by [v].
     */
    const val VERBOSE = 2

    /**
     * These prefixes lead non-Android console lines, for example "WARN: Player: started".
     */
    const val PRFX_INFO = "INFO"

    const val PRFX_ERROR = "ERROR"

    const val PRFX_WARN = "WARN"

    const val PRFX_DEBUG = "DEBUG"

    const val PRFX_VERBOSE = "VERBOSE"

    const val PRFX_WTF = "WTF"


    const val PRFX_ASSERT = "ASSERT"

    /**
     * System property used to tell a desktop JVM apart from Android.
     */
    const val RUNTIME_PROPERTIES = "java.runtime.name"

    /**
     * Regexp matching the runtime name of a non-Android JVM
     */
    const val NON_ANDROID_RUNTIME_REGEXP = "OpenJDK Runtime.+"

    /**
     * True unless java.runtime.name matches the OpenJDK pattern; a missing property or any other
     * runtime name counts as Android.
     */
    private var isAndroid = !(System.getProperties()[RUNTIME_PROPERTIES]?.toString()?.matches(
            Regex(NON_ANDROID_RUNTIME_REGEXP)) ?: false)

    /**
     * Extra sinks called after each log call, in the order they were registered.
     */
    private val additionalLoggers: MutableList<AnkoAdditionalLogger> = mutableListOf()

    private fun additionalLog(priority: Int, tag: String?, msg: String?, tr: Throwable?) =
            additionalLoggers.forEach {
                it.log(priority, tag, msg, tr)
            }

    /**
     * Duplicates are kept, so registering the same logger twice makes it receive each message
     * twice.
     */
    fun registerLogger(logger: AnkoAdditionalLogger) {
        additionalLoggers.add(logger)
    }

    fun e(tag: String, msg: String, tr: Throwable? = null) {
        if (isAndroid) android.util.Log.e(loggerAppTag, "$tag: $msg", tr)
        else {
            // Only e writes its message to System.err; the other levels print the message to
            // standard output, while every level sends its stack trace to System.err.
            System.err.println("$PRFX_ERROR: $tag: $msg")
            if (tr != null) tr.printStackTrace(System.err)
        }
        additionalLog(ERROR, tag, msg, tr)
    }

    fun w(tag: String, msg: String, tr: Throwable? = null) {
        if (isAndroid) android.util.Log.w(loggerAppTag, "$tag: $msg", tr)
        else {
            println("$PRFX_WARN: $tag: $msg")
            if (tr != null) tr.printStackTrace(System.err)
        }
        additionalLog(WARN, tag, msg, tr)
    }

    fun v(tag: String, msg: String, tr: Throwable? = null) {
        if (isAndroid) android.util.Log.v(loggerAppTag, "$tag: $msg", tr)
        else {
            println("$PRFX_VERBOSE: $tag: $msg")
            if (tr != null) tr.printStackTrace(System.err)
        }
        additionalLog(VERBOSE, tag, msg, tr)
    }

    fun d(tag: String, msg: String, tr: Throwable? = null) {
        if (isAndroid) android.util.Log.d(loggerAppTag, "$tag: $msg", tr)
        else {
            println("$PRFX_DEBUG: $tag: $msg")
            if (tr != null) tr.printStackTrace(System.err)
        }
        additionalLog(DEBUG, tag, msg, tr)
    }

    fun i(tag: String, msg: String, tr: Throwable? = null) {
        if (isAndroid) android.util.Log.i(loggerAppTag, "$tag: $msg", tr)
        else {
            println("$PRFX_INFO: $tag: $msg")
            if (tr != null) tr.printStackTrace(System.err)
        }
        additionalLog(INFO, tag, msg, tr)
    }

    fun wtf(tag: String, msg: String, tr: Throwable? = null) {
        if (isAndroid) android.util.Log.wtf(loggerAppTag, "$tag: $msg", tr)
        else {
            println("$PRFX_WTF: $tag: $msg")
            if (tr != null) tr.printStackTrace(System.err)
        }
        // Additional loggers get wtf as ERROR, so they cannot tell it apart from a call to e.
        additionalLog(ERROR, tag, msg, tr)
    }

    /**
     * Calls android.util.Log whatever isAndroid holds.
     */
    fun getStackTraceString(tr: Throwable): String = android.util.Log.getStackTraceString(tr)
}

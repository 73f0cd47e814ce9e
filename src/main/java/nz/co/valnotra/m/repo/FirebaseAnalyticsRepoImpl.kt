/*
 * Takes analytics events and handles each one inside async on a dedicated single thread, under a
 * mutex. Each event goes by type to a builder that packs its parameters into a Bundle. The builder
 * passes an event id, that Bundle and a destination to sendEvent, which writes them to the debug
 * log. Line breaks are stripped from pair keys and string map values with cr. The async call is
 * not awaited here.
 */
package nz.co.valnotra.m.repo

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.m.pojo.Subscription
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug

class FirebaseAnalyticsRepoImpl(
    context: Context
) : AnalyticsRepo,
    BaseRepo(),
    AnkoLogger {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private val facebookAnalytics: AppEventsLogger = AppEventsLogger.newLogger(context)

    /**
     * One empty Bundle, created on first use, is shared by every event that has no parameters.
     */
    private val noParams: Bundle by lazy {
        Bundle()
    }

    /**
     * Destination tag handed to sendEvent; All is the default.
     */
    enum class SendTo {
        All, FireBase, Facebook
    }

    /**
     * Created on first log call; together with the mutex it stops events from being handled
     * concurrently.
     */
    private val execContext: ExecutorCoroutineDispatcher by lazy {
        newSingleThreadContext("FirebaseAnalyticsThread")
    }
    private val mutex = Mutex()

    override fun log(event: AnalyticsEvent) {
        async(execContext) {//run in single thread pool
            mutex.withLock {
                // SignUp and Login share the parameterless path, and every other listed type has
                // its own builder.
                when (event) {
                    is AnalyticsEvent.SignUp -> logNoParam(event)
                    is AnalyticsEvent.Login -> logNoParam(event)
                    is AnalyticsEvent.Subscribe -> logSubscribe(event)
                    is AnalyticsEvent.Workout -> logWorkout(event)
                    is AnalyticsEvent.Circuit -> logCircuit(event)
                    is AnalyticsEvent.Exercise -> logExercise(event)
                }
            }
        }
    }

    private fun sendEvent(id: String, bundle: Bundle, sendTo: SendTo = SendTo.All) {
        // Only writes the id, bundle and destination at debug level.
        debug { "sendEvent($id, $bundle, $sendTo)" }
    }

    private fun logNoParam(event: AnalyticsEvent) = event.apply {
        sendEvent(id, noParams)
    }

    private fun logSubscribe(event: AnalyticsEvent.Subscribe) = event.apply {
        // A successful subscription is reported twice: first its param pair goes to FireBase. Then
        // it goes to Facebook under the trial id with no params if the subscription is Free,
        // otherwise under faceBookId with the pair. Any other Subscribe subtype is sent once to
        // All.
        when (event) {
            is AnalyticsEvent.Subscribe.Succ -> {
                sendEvent(
                    id,
                    Bundle().putPair(param),
                    SendTo.FireBase
                )
                if (subscription == Subscription.Free) {
                    //Free trial: send the trial event without parameters
                    sendEvent(event.faceBookTrialId, noParams, SendTo.Facebook)
                } else {
                    sendEvent(
                        event.faceBookId,
                        Bundle().putPair(param),
                        SendTo.Facebook
                    )
                }
            }
            else -> {
                sendEvent(
                    id,
                    Bundle().putPair(param)
                )
            }
        }

    }

    private fun logWorkout(event: AnalyticsEvent.Workout) = event.apply {
        sendEvent(
            id,
            Bundle().putMap(paramWorkout)
        )
    }

    private fun logCircuit(event: AnalyticsEvent.Circuit) = event.apply {
        sendEvent(
            id,
            Bundle().putMap(paramCircuit)
        )
    }

    private fun logExercise(event: AnalyticsEvent.Exercise) = event.apply {
        sendEvent(
            id,
            Bundle().putMap(paramExercise)
        )
    }

    /**
     * Line breaks are removed from the key only; for example, key "plan\n" with value "Year" is
     * stored as plan → Year.
     */
    private fun Bundle.putPair(keyValue:Pair<String, String>) = apply {
        putString(
            cr.replace(keyValue.first, ""),
            keyValue.second
        )
    }

    /**
     * Stores each entry by value type: Strings lose line breaks, Longs stay Long, and anything
     * else (an Int 3, say) becomes the string "3". Keys are left unchanged.
     */
    private fun Bundle.putMap(keyValue:Map<String, Any>) = apply {
        keyValue.forEach {
            with(it.value) {
                when (this) {
                    is String -> putString(it.key, cr.replace(this,""))
                    is Long -> putLong(it.key, this)
                    else -> putString(it.key, this.toString())
                }
            }
        }
    }

    /**
     * Matches runs of newline or carriage-return characters; replacing them with nothing joins the
     * text, so "a\r\nb" becomes "ab".
     */
    val cr = Regex("[\\n\\r]+")

}

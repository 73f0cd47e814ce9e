package nz.co.valnotra.utils

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import nz.co.valnotra.BuildConfig

/**
 * The app's one Amplitude client. initAmplitude runs from App before any event is sent; an event
 * is named by its EventName constant as written, or by a plain string.
 */
object AmplitudeMain {

    /**
     * Reading this before initAmplitude throws UninitializedPropertyAccessException. The private
     * setter leaves initAmplitude as the only writer.
     */
    lateinit var amplitudeInstance: Amplitude
        private set

    fun initAmplitude(context: Context) {
        amplitudeInstance = Amplitude(Configuration(BuildConfig.AMPLITUDE_API_KEY, context))
    }

    fun setAmplitudeUserId(userId: String?) {
        amplitudeInstance.setUserId(userId)
    }

    fun makeSingleEvent(eventName: EventName) {
        // The event name is the constant's name, so renaming an EventName constant changes the
        // name that is sent.
        amplitudeInstance.track(eventName.name)
    }

    fun makeEventWithProperty(eventName: EventName, properties: Map<String, Any?>) {
        amplitudeInstance.track(eventName.name, properties)
    }

    fun makeEventWithUnregularProperty(eventName: String, properties: Map<String, Any?>) {
        amplitudeInstance.track(eventName, properties)
    }
}

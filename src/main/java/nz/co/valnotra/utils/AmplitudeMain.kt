package nz.co.valnotra.utils

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration

/**
 * The app's wrapper of the Amplitude analytics SDK: events are sent under their EventName as
 * written. The app has no Amplitude key of its own here, only the placeholder below.
 */
object AmplitudeMain {

    private const val API_KEY = "AMPLITUDE_API_KEY_PLACEHOLDER"

    lateinit var amplitudeInstance: Amplitude
        private set

    fun initAmplitude(context: Context) {
        amplitudeInstance = Amplitude(Configuration(apiKey = API_KEY, context = context.applicationContext))
    }

    fun setAmplitudeUserId(userId: String?) {
        amplitudeInstance.setUserId(userId)
    }

    fun makeSingleEvent(eventName: EventName) {
        amplitudeInstance.track(eventName.name)
    }

    fun makeEventWithProperty(eventName: EventName, properties: Map<String, Any?>) {
        amplitudeInstance.track(eventName.name, properties)
    }

    fun makeEventWithUnregularProperty(eventName: String, properties: Map<String, Any?>) {
        amplitudeInstance.track(eventName, properties)
    }
}

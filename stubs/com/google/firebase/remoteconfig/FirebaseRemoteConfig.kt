// Stub: stand-in for Firebase Remote Config, a server-backed config service that is not reachable
// here. Nothing is ever fetched, so every read gives the default ("" for a string), and each call
// returns an already completed Task from the served play-services-tasks.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    /** Kept as set; with no server there is no fetch for the interval to space out. */
    private var configSettings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Succeeds with nothing fetched. */
    fun fetch(): Task<Void> = Tasks.forResult(null)

    /** Succeeds with false: no fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** No value is ever fetched, so this is the default for strings. */
    fun getString(key: String): String = DEFAULT_VALUE_FOR_STRING

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""

        private val shared by lazy { FirebaseRemoteConfig() }

        /**
         * Never throws here, unlike Firebase, which throws when its default app isn't initialized.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

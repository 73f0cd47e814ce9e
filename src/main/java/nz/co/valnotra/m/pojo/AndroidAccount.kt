package nz.co.valnotra.m.pojo

import kotlinx.serialization.Serializable

/**
 * The device account (name and type, e.g. a "com.google" account) chosen for the workouts
 * calendar; AccountRepo keeps it as JSON in the shared preferences.
 */
@Serializable
data class AndroidAccount(val name: String, val type: String)

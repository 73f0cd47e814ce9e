/*
 * Holds a new user's sign-up data for serialization; kotlinx writes the renamed UUID fields under
 * the API's keys, e.g. fitnessLevelUUID as "workoutLevel", and birthday goes through a
 * registration date adapter in both Gson and kotlinx.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.SerialName

/**
 * Only canRun and canPushUp have defaults (0), so every other field must be supplied.
 */
@kotlinx.serialization.Serializable
data class RegistrationPassword (
    val password: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    @com.google.gson.annotations.JsonAdapter(RegistrationDateSerial::class)
    @kotlinx.serialization.Serializable(with = RegistrationDateSerializer::class)
    val birthday: Date,
    val weight: Float,
    @SerialName("weightMeasurements")
    val weightMeasurementsUUID: String,
    val height: Float,
    @SerialName("heightMeasurements")
    val heightMeasurementsUUID: String,
    val canRun: Int = 0,
    val canPushUp: Int = 0,
    @SerialName("workoutLevel")
    val fitnessLevelUUID: String,
    @SerialName("goal")
    val goalUUID: String,
    @SerialName("trainingPlan")
    val idealPlanUUID: String
)

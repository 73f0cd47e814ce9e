/*
 * Holds the sign-up data for a registration through a social provider, serializable with both
 * kotlinx.serialization and Gson. The birthday date gets its own adapter for each library, and
 * canRun and canPushUp default to 0 when not supplied.
 */
package nz.co.valnotra.m.network.strongHer.entity

import com.google.gson.annotations.JsonAdapter
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationSocial(
    val socialProvider: String,
    val socialAccessToken: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    @Serializable(with = RegistrationDateSerializer::class)
    @JsonAdapter(RegistrationDateSerial::class)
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

/*
 * Holds onboarding sign-up details as a kotlinx-serializable record, with the birthday converted
 * through RegistrationDateSerializer rather than the default encoding.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding accepts input that omits any field.
 */
@Serializable
data class ApiOnboardValidate(
	val email: String? = null,
	val password: String? = null,
	val firstName: String? = null,
	val lastName: String? = null,
	@Serializable(with = RegistrationDateSerializer::class)
	val birthday: Date? = null,
	val weight: Int? = null,
	val weightMeasurements: String? = null,
	val height: Int? = null,
	val heightMeasurements: String? = null,
	val canRun: Int? = null,
	val canPushUp: Int? = null,
	val workoutLevel: String? = null,
	val goal: String? = null,
	val trainingPlan: String? = null,
)

/*
 * Serializable user record whose Date birthday is encoded through RegistrationDateSerializer; a
 * secondary constructor fills it from UserCredits.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.pojo.UserCredits

@Serializable
data class AdiCurrentUserShortest(
	val firstName: String,
	val lastName: String,
	@Serializable(with = RegistrationDateSerializer::class)
	val birthday: Date,
	val email: String,
	val password: String?
)  {
	/**
	 * Maps birthDate onto birthday; the password passed in may be null.
	 */
	constructor(
		userCredits: UserCredits,
		password: String?
	) : this(
		firstName = userCredits.firstName,
		lastName = userCredits.lastName,
		birthday = userCredits.birthDate,
		email = userCredits.email,
		password = password
	)
}

package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.pojo.UserCredits

/**
 * Body of the profile update (/api/user/current): the credits, the uploaded image's name and,
 * when it changes, the password. Shaped like AdiCurrentUserShortest.
 */
@Serializable
data class ApiCurrentUserShort(
	val firstName: String,
	val lastName: String,
	@Serializable(with = RegistrationDateSerializer::class)
	val birthday: Date,
	val email: String,
	val imageName: String?,
	val password: String?
) {
	/**
	 * Names, birth date and email come from the stored credentials. imageName and password are
	 * sent as given, null included. The birthday uses RegistrationDateSerializer, not the ISO 8601
	 * one.
	 */
	constructor(
		user: UserCredits,
		imageName: String?,
		password: String?
	) : this(
		firstName = user.firstName,
		lastName = user.lastName,
		birthday = user.birthDate,
		email = user.email,
		imageName = imageName,
		password = password
	)
}

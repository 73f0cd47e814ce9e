/*
 * Carries partly known user details, where any field may be absent, tied to a required
 * SocialProvider.
 */
package nz.co.valnotra.m.pojo

import java.util.Date

data class UserCreditsOptional(
    val birthDate: Date? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val socialProvider: SocialProvider
) {
    /**
     * Builds an instance with only the provider set.
     */
    constructor(socialProvider: SocialProvider) : this(
        birthDate = null,
        firstName = null,
        lastName = null,
        email = null,
        socialProvider = socialProvider)
}

/*
 * Login form input: isCorrect checks the email against EMAIL_REGEXP and the password with
 * UserCredits.isPwdCorrect, and toUserCredits wraps the password as AuthData with blank names.
 */
package nz.co.valnotra.m.pojo

data class UserLoginData(
    val email: String,
    val password: String
) {

    val isCorrect = email.matches(EMAIL_REGEXP) && UserCredits.isPwdCorrect(password)

    fun toUserCredits() = UserCredits(
        email = email,
        authData = AuthData.Password(password),
        firstName = "",
        lastName = "",
        photo = null,
    )
}

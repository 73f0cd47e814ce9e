/*
 * Holds a user's profile and sign-up data and checks it before use. AuthData is either social or
 * password-based, and isSocial decides which checks isCorrect applies. The password rules sit in
 * the companion so they can also be run on raw strings. The instance password checks throw for
 * social accounts.
 */
package nz.co.valnotra.m.pojo

import java.util.Date
import nz.co.valnotra.utils.late

data class UserCredits(
    val id: Long? = null,
    val userUuid: String = "",
    val birthDate: Date = DEFAULT_DATE,
    val firstName: String,
    val lastName: String,
    val email: String,
    val authData: AuthData,
    val photo: FileImage? = null,
    val personalData: UserPersonalData? = null
) {

    val isSocial: Boolean
        get() = authData is AuthData.Social

    /**
     * Social accounts need non-blank names. Password accounts only need non-empty names, so a name
     * made of spaces passes here, but their password must also meet the sign-up rule.
     */
    fun isCorrect() = if (isSocial) {
        firstName.isNotEmpty() && firstName.isNotBlank()
                && lastName.isNotEmpty() && lastName.isNotBlank()
                && EMAIL_REGEXP.matches(email)
    } else {
        firstName.isNotEmpty()
                && lastName.isNotEmpty()
                && EMAIL_REGEXP.matches(email)
                && isPwdCorrectSignUp()
    }

    fun isFirstNameCorrect() = firstName.isNotEmpty() && firstName.isNotBlank()

    fun isLastNameCorrect() = lastName.isNotEmpty() && lastName.isNotBlank()

    fun isEmailCorrect() = EMAIL_REGEXP.matches(email)

    /**
     * Throws IllegalStateException for social auth, so check isSocial first.
     */
    fun isPwdCorrect() = authData.run {
        when (this) {
            is AuthData.Social -> error("You can't call it when isSocial: $isSocial")
            is AuthData.Password -> isPwdCorrect(pwd)
        }
    }

    fun isPwdCorrectSignUp() = authData.run {
        when (this) {
            is AuthData.Social -> error("You can't call it when isSocial: $isSocial")
            is AuthData.Password -> {
                // A hashed password is accepted without the strength check.
                if (isPwdHashed) true else isPwdCorrectSignUp(pwd)
            }
        }
    }

    companion object {
        val DEFAULT_DATE = Date(0)

        fun isPwdCorrect(pwd: String) = pwd.isNotEmpty() && pwd.isNotBlank()
                && pwd.length > 5

        /**
         * Needs at least six characters, including an uppercase ASCII letter and a digit: "abc1D2"
         * passes, while "abcdef1" fails because it has no uppercase letter.
         */
        fun isPwdCorrectSignUp(pwd: String): Boolean {
            val hasUpper = pwd.contains("[A-Z]+".toRegex())
            val hasDigit = pwd.contains("[0-9]+".toRegex())
            return pwd.isNotEmpty() && pwd.isNotBlank()
                    && pwd.length > 5
                    && hasUpper && hasDigit
        }

        val EMPTY by late {
            UserCredits(
                userUuid = "",
                birthDate = Date(0),
                firstName = "",
                lastName = "",
                email = "",
                authData = AuthData.Password("")
            )
        }
    }
}

/*
 * Checks the credential rules on fixed strings. UserLoginData.isCorrect guards log-in, and
 * toUserCredits turns log-in data into password credits. UserCredits has per-field checks plus a
 * sign-up check that is stricter on the password and does not apply the password check to social
 * accounts.
 */
package nz.co.valnotra.m.pojo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The email and password checks that log-in, password reset and sign-up rest on.
 */
class UserCredentialsCheckTest {

    /**
     * The defaults pass every sign-up check, so each case changes one argument and only that field
     * can be the cause of a failure.
     */
    private fun credits(first: String = "Jane", last: String = "Doe", email: String = "jane@mail.co.nz", pwd: String = "Secret1") =
        UserCredits(firstName = first, lastName = last, email = email, authData = AuthData.Password(pwd))

    @Test
    fun loginNeedsAValidEmailAndAPasswordOfSixCharacters() {
        assertTrue(UserLoginData("jane.doe+fit@mail.co.nz", "secret").isCorrect)
        // An email with no dot after the @ fails, and so does one with a space.
        assertFalse(UserLoginData("jane.doe@mail", "secret").isCorrect)
        assertFalse(UserLoginData("jane doe@mail.com", "secret").isCorrect)
        // "short" has five characters and fails. Six spaces have the length but still fail, so
        // blank passwords are refused.
        assertFalse(UserLoginData("jane@mail.com", "short").isCorrect)
        assertFalse(UserLoginData("jane@mail.com", "      ").isCorrect)
    }

    @Test
    fun loginDataBecomesPasswordCreditsWithEmptyNames() {
        val credits = UserLoginData("jane@mail.com", "secret").toUserCredits()
        assertEquals("jane@mail.com", credits.email)
        assertEquals(AuthData.Password("secret"), credits.authData)
        assertFalse(credits.isSocial)
        // toUserCredits leaves the names empty, so the first-name check fails on the result.
        assertFalse(credits.isFirstNameCorrect())
    }

    @Test
    fun signUpPasswordNeedsAnUppercaseLetterAndADigit() {
        // "Abcde1" has six characters, an uppercase letter and a digit. "abcdef1" lacks the
        // uppercase letter, "Abcdefg" lacks the digit, and "Abc1" has only four characters.
        assertTrue(credits(pwd = "Abcde1").isCorrect())
        assertFalse(credits(pwd = "abcdef1").isCorrect())
        assertFalse(credits(pwd = "Abcdefg").isCorrect())
        assertFalse(credits(pwd = "Abc1").isCorrect())
        // A hashed password is taken as it is.
        assertTrue(credits().copy(authData = AuthData.Password("abc", isPwdHashed = true)).isPwdCorrectSignUp())
    }

    @Test
    fun signUpChecksEachField() {
        assertFalse(credits(first = "").isCorrect())
        assertFalse(credits(last = "").isCorrect())
        assertFalse(credits(email = "jane@").isCorrect())
        assertFalse(credits(email = "jane").isEmailCorrect())
        // UserCredits.EMPTY never passes the sign-up check.
        assertFalse(UserCredits.EMPTY.isCorrect())
    }

    @Test
    fun socialAccountsSkipThePasswordButNotBlankNames() {
        val social = credits().copy(authData = AuthData.Social(SocialProvider.Facebook(Token(java.util.Date(), "t", true))))
        assertTrue(social.isCorrect())
        assertFalse(social.copy(firstName = " ").isCorrect())
        // For social credentials, the password check throws IllegalStateException rather than
        // returning false.
        assertTrue(runCatching { social.isPwdCorrect() }.exceptionOrNull() is IllegalStateException)
    }
}

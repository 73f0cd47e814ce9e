/*
 * Models the two ways of authenticating: a password, flagged as plain or hashed, or a social
 * provider.
 */
package nz.co.valnotra.m.pojo

import nz.co.valnotra.utils.hashString

sealed class AuthData {
    data class Password(val pwd: String, val isPwdHashed: Boolean = false) : AuthData() {
        /**
         * Hashes pwd without checking isPwdHashed, so calling it again hashes the hash.
         */
        fun copyPwdHash(): AuthData.Password = copy(pwd.hashString(), true)
    }
    data class Social(val socialProvider: SocialProvider) : AuthData()
}

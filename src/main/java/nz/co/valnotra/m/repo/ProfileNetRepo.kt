/*
 * Declares the network operations for account access: a registration check, credential and social
 * login, password reset, sign-up, credential validation and logout. Both login calls take a
 * temporary avatar file and resolve to the user's credits paired with a workout start. Most
 * results come back as Deferred values that callers await.
 */
package nz.co.valnotra.m.repo

import java.io.File

import kotlinx.coroutines.Deferred

import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserSignUp
import nz.co.valnotra.m.pojo.WorkoutStart

interface ProfileNetRepo : BaseRepoInterface {
    fun isRegistered(): Boolean

    @Throws(ApiException::class)
    fun login(
        userName: String,
        password: String,
        tmpAvatarFile: File,
    ): Deferred<Pair<UserCredits, WorkoutStart>>

    @Throws(ApiException::class)
    fun loginSocial(
        socialProvider: SocialProvider,
        tmpAvatarFile: File,
    ): Deferred<Pair<UserCredits, WorkoutStart>>

    @Throws(ApiException::class)
    fun apiPasswordReset(
        email: String,
    ): Deferred<Pair<Boolean, String>>

    @Throws(ApiException::class)
    fun signUp(userSignUp: UserSignUp): Deferred<UserCredits>

    @Throws(ApiException::class)
    fun validate(userCredits: UserCredits): Deferred<List<String>>

    /**
     * logOut accepts null credentials and returns nothing, unlike the other calls, which hand back
     * a value.
     */
    @Throws(ApiException::class, InterruptedException::class)
    fun logOut(userCredits: UserCredits?)
}

/*
 * Talks to the remote account service for the profile layer: it checks onboarding fields, signs
 * users up, logs them in by password or social token, logs them out and requests password resets.
 * Every method that returns a Deferred builds it with async. Sign-up and both logins follow the
 * same order. They get an access token, store it in strongHerApi with an expiry five years ahead,
 * then fetch the current user with it and subscribe to a messaging topic named by that user's
 * uuid. Logout undoes this and drops the stored token last.
 */
package nz.co.valnotra.m.repo

import com.facebook.login.LoginManager

import java.io.File
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.network.strongHer.entity.ApiLogin
import nz.co.valnotra.m.network.strongHer.entity.ApiLoginSocial
import nz.co.valnotra.m.network.strongHer.entity.ApiOnboardValidate
import nz.co.valnotra.m.network.strongHer.entity.ApiPasswordResetPost
import nz.co.valnotra.m.network.strongHer.entity.RegistrationPassword
import nz.co.valnotra.m.network.strongHer.entity.RegistrationSocial
import nz.co.valnotra.m.network.strongHer.entity.toRegistration
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.pojo.AuthData
import nz.co.valnotra.m.network.strongHer.entity.base.awaitAny
import nz.co.valnotra.m.network.strongHer.entity.base.awaitResult
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.Token
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserSignUp
import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addYear
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.fromJson
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.isTrue

import retrofit2.HttpException

class ProfileNetRepoImpl : BaseRepo(), ProfileNetRepo, AnkoLogger {

    @Inject
    lateinit var strongHerApi: StrongHerApi

    @Inject
    lateinit var firebaseRepo: FirebaseMessagingRepo


    init {
        // The init block fills both lateinit fields, so they are set before any method can run.
        // Reading them before injection would throw UninitializedPropertyAccessException.
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Returns the server's messages for the onboarding fields. An empty list means the request
     * raised no HttpException.
     */
    override fun validate(userCredits: UserCredits): Deferred<List<String>> {
        return async {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "validate($userCredits)")
            // Only errors under these keys reach the caller. Messages under any other key in the
            // server's error map are dropped.
            val tagsToValidate = listOf("birthday", "firstName", "lastName", "email", "password")

            try {
                strongHerApi
                    .service
                    .apiOnboardValidatePost(
                        ApiOnboardValidate(
                            email = userCredits.email,
                            firstName = userCredits.firstName,
                            lastName = userCredits.lastName,
                            birthday = userCredits.birthDate
                        ).run {
                            // A password is only sent for password sign-ups. For other auth data
                            // the request keeps ApiOnboardValidate's own default for that field.
                            when (userCredits.authData) {
                                is AuthData.Password -> copy(
                                    password = (userCredits.authData as AuthData.Password).pwd
                                )
                                else -> this
                            }
                        }
                    )
                    .await()
                // No exception means nothing to report. Exceptions other than HttpException are
                // not caught and surface when the Deferred is awaited.
                emptyList()
            } catch (ex: HttpException) {
                // Only the errors for the onboarding fields are reported back
                ex.response()?.errorBody()?.string()?.fromJson<ErrorResponse>()
                    ?.errors?.let {
                        // Example: errors {"email": ["taken"], "token": ["bad"]} become ["taken"],
                        // because "token" is not in tagsToValidate. A missing or unparsed error
                        // body gives an empty list.
                        it.filter {
                            tagsToValidate
                                .contains(it.key)
                        }
                            .flatMap {
                                it.value
                            }
                    } ?: emptyList()
            }
        }
    }

    override fun isRegistered(): Boolean {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "isRegistered()")
        return strongHerApi.isRegistered
    }


    @Throws(ApiException::class)
    override fun signUp(userSignUp: UserSignUp): Deferred<UserCredits> {
        return async {
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "signUp($userSignUp)")
            // The enum data is fetched first because toRegistration needs it to build the
            // registration body.
            val enumResponse = strongHerApi
                .service
                .apiEnumGet()
                .awaitResult()

            val registration = userSignUp.toRegistration(enumResponse.data)

            // Both known registration types go to the same endpoint. Any other type fails with
            // ApiException.WrongParam before a request is sent.
            val result = when (registration) {
                is RegistrationSocial ->
                    strongHerApi
                        .service
                        .apiOnboardPost(registration)
                        .awaitResult()

                is RegistrationPassword -> {
                    strongHerApi
                        .service
                        .apiOnboardPost(registration)
                        .awaitResult()
                }
                else -> throw ApiException.WrongParam("Unknown registration: $registration")
            }

            // A token is stored only when the response carries one. Otherwise the current-user
            // request below runs with whatever token strongHerApi already holds.
            result.accessToken?.let {
                strongHerApi.updateToken(
                    Token(
                        Date().addYear(5),
                        it,
                        true
                    )
                )
            }

            // This runs after the token update, so it is made as the newly registered user.
            val data = strongHerApi
                .service
                .apiUserCurrentGet()
                .awaitResult()
                .data

            // The topic is named by the user's uuid. logOut unsubscribes from the same name.
            firebaseRepo.subscribeToTopic(data.uuid)
            if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "signUp($userSignUp) end")
            // The caller's own credits come back, with only userUuid replaced by the server's
            // value.
            userSignUp.userCredits.copy(userUuid = data.uuid)
        }
    }


    @Throws(ApiException::class)
    override fun login(
        userName: String,
        password: String,
        tmpAvatarFile: File
    ): Deferred<Pair<UserCredits, WorkoutStart>> {
        return this
            .async {
                if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "login($userName, password)")
                // The oauth response goes through awaitAny, unlike the other calls, which use
                // awaitResult.
                val data = strongHerApi
                    .service
                    .oauthTokenPost(
                        ApiLogin(
                            email = userName,
                            password = password
                        )
                    )
                    .awaitAny()
                    .let {
                        // The token must be stored before the current-user call so that call is
                        // made as the user who just logged in.
                        strongHerApi.updateToken(
                            Token(
                                Date().addYear(5),
                                it.accessToken,
                                true
                            )
                        )
                        strongHerApi
                            .service
                            .apiUserCurrentGet()
                            .awaitResult()
                    }
                    .data
                firebaseRepo.subscribeToTopic(data.uuid)
                // The password and avatar file are passed on to toUserCredits. The WorkoutStart
                // takes its programme from the fetched user data.
                data
                    .toUserCredits(password, tmpAvatarFile) to
                        WorkoutStart(null, data.startProgramme, 0)
            }
    }

    @Throws(ApiException::class)
    override fun loginSocial(
        socialProvider: SocialProvider,
        tmpAvatarFile: File
    ): Deferred<Pair<UserCredits, WorkoutStart>> {
        return this
            .async {
                if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "loginSocial($socialProvider, $tmpAvatarFile)")
                val data = strongHerApi
                    .service
                    .apiSocialAuthPost(
                        ApiLoginSocial(
                            provider = socialProvider.name,
                            accessToken = socialProvider.token.token
                        )
                    )
                    .awaitResult()
                    .let {
                        // The same sequence as password login: first store the returned token,
                        // then fetch the current user with it.
                        strongHerApi.updateToken(
                            Token(
                                Date().addYear(5),
                                it.accessToken,
                                true
                            )
                        )
                        strongHerApi
                            .service
                            .apiUserCurrentGet()
                            .awaitResult()
                    }
                    .data
                firebaseRepo.subscribeToTopic(data.uuid)
                data
                    .toUserCredits(socialProvider, tmpAvatarFile) to
                        WorkoutStart(null, data.startProgramme, 0)
            }
    }


    @Throws(InterruptedException::class)
    override fun logOut(userCredits: UserCredits?) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "logOut()")

        userCredits?.also {
            // The isNotBlank check already excludes empty strings. A blank uuid skips the
            // unsubscribe, since no topic was subscribed under it.
            if(it.userUuid.isNotBlank() && it.userUuid.isNotEmpty()) {
                firebaseRepo.unSubscribeFromTopic(it.userUuid)
            }
        }

        try {
            // A Facebook logout failure is only logged, so the server-side steps still run for
            // password users too.
            LoginManager.getInstance().logOut()
        } catch (ex: Exception) {
            errorLog("Facebook can't logout", ex)
        }

        // This blocks the calling thread until the cache is invalidated. A failure is only
        // logged, so the token is still dropped and the logout goes on.
        try {
            runBlocking {
                strongHerApi
                    .service
                    .invalidateCache()
                    .await()
            }
        } catch (ex: Exception) {
            errorLog("Can't invalidate cache", ex)
        }

        // The token is dropped after the cache call, so that request is still sent with the user's
        // token.
        strongHerApi.dropToken()
    }


    override fun apiPasswordReset(email: String): Deferred<Pair<Boolean, String>> {
        return this
            .async {
                if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "apiPasswordReset($email)")

                strongHerApi
                    .service
                    .apiPasswordResetRequestPost(
                        ApiPasswordResetPost(
                            email = email
                        )
                    )
                    .awaitResult()
                    .run {
                        // A null message becomes an empty string. The Boolean comes from success
                        // through isTrue.
                        success.isTrue() to (message ?: "")
                    }
            }
    }

}

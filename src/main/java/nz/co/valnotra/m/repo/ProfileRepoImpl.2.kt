package nz.co.valnotra.m.repo

import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.daoObjectBox.boxUserCredits
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.network.strongHer.entity.base.ErrorResponse
import nz.co.valnotra.m.network.strongHer.entity.base.toMultipartBody
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserSignUp
import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable
import retrofit2.HttpException

@Suppress("TooManyFunctions")
class ProfileRepoImpl(
) : BaseRepo(), ProfileRepo {

    override fun signUpUser(userCredits: UserCredits, userSignUp: UserSignUp): Deferred<Unit> = asyncBox {
        if (isLoggable(Log, 3)) Log.d(loggerTag, "signUpUser($userCredits)")

        // The local record is written before any network call, so the catch below has something to
        // undo if sign-up fails.
        val finalBoxedCredits = callInTxId(boxStore) {
            userCredits.toBox(userSignUp).put(boxStore)
        }

        try { // pretty much whole request transaction (not locking DB in the meantime)
            val signedUserCredits = profileNetRepo.signUp(userSignUp).await()

            try {
                // A failure here is only logged, so sign-up still completes without a start date.
                setStartDate(WorkoutStart(date = isUserTrial().await().serverWorkoutStart), null)
            } catch(cause: Exception) {
                errorLog(this@ProfileRepoImpl, "Can't setStartDate, but it's not really bad", cause)
            }

            mixAnalyticsRepo.setUser(signedUserCredits, true)
            mixAnalyticsRepo.log(
                    MixPanelEvent.Registration.Registered.getEvent(context, signedUserCredits))
            mixAnalyticsRepo.log(
                    AppsFlyerEvent.RegistrationComplete.getEvent(signedUserCredits))

            // Subscribers are notified only after the server accepted the sign-up, with its
            // userUuid stored.
            this@ProfileRepoImpl.userCredits.onNext(
                    finalBoxedCredits
                            .copy(
                                    userUuid = signedUserCredits.userUuid
                            )
                            .put(boxStore)
                            .toData())

        } catch(e: Exception) {
            // Any failure from sign-up through the final put wipes every stored credits record,
            // then rethrows to the caller.
            boxStore.boxUserCredits.removeAll()
            throw e
        }

        // This sits outside the try, so a failed food reload leaves the signed-up credits in
        // place.
        foodRepo.reloadDataWithRetryIfNeeded().await()

    }

    override fun updateUserCredits(userCredits: UserCredits, password: String?): Deferred<Unit> = asyncBox {
        if (isLoggable(Log, 3)) Log.d(loggerTag, "updateUserCredits($userCredits)")

        val profilePhotoUrl: String?
        if (userCredits.photo != null) {
            val part = userCredits.photo.toMultipartBody()
            val profilePhotoRequest = strongHerApi.service
                .apiFileUploadPost(part)
            val profilePhotoResponse = try {
                profilePhotoRequest.await()
            } catch (e: HttpException) {
                // maps the server's error body to an ApiException
                try {
                    val respError: ErrorResponse? = e.response()?.errorBody()?.string()?.let {
                        JsonHelper.get().decodeFromString(ErrorResponse.serializer(), it)
                    }
                    Log.e("awaitResult", "respError: $respError")
                    // Precedence: the top-level message, then the nested exception message, then
                    // field errors, then the HTTP status text.
                    throw when {
                        respError?.message != null ->
                            ApiException.HttpError(e.code(), respError.message, e)
                        respError?.exception?.message != null ->
                            ApiException.Unknown(respError.exception.message)
                        respError?.errors != null ->
                            respError.proccessErrors(respError.errors)
                        else ->
                            ApiException.HttpError(e.code(), e.message(), e)
                    }
                } catch (parseException: JsonSyntaxException) {
                    Log.e("awaitResult", "parseExc: ${parseException.message}", parseException)
                    // A non-JSON error body falls back to the status code and message.
                    throw ApiException.HttpError(e.code(), e.message())
                }
            }
            profilePhotoResponse.validate()
            // first() throws if the response lists no files.
            profilePhotoUrl = profilePhotoResponse.files.first()
            if (isLoggable(Log, 3))
                Log.d(loggerTag, "updateUserCredits($userCredits) photo uploaded")
        } else profilePhotoUrl = null

        // The upload runs before this transaction, so the database is not locked during network
        // I/O.
        callInTxId(boxStore) { updateUserCreditsTx(userCredits, profilePhotoUrl, password) }
    }

    override fun setStartDate(value: WorkoutStart, txId: Long?) {
        if (isLoggable(Log, 3))
            Log.d(loggerTag, "setStartDate($value, txId: $txId)")

        val finalBoxedStart = value.toBox().put(boxStore).toData()
        // The box write happens at once; only the emission goes through doAfterTx.
        doAfterTx(txId, "setStartDate($value)") {
            workoutsStart.onNext(finalBoxedStart)
        }
    }

}

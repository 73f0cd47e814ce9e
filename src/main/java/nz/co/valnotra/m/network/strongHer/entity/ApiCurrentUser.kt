/*
 * Models the current-user payload from the backend, readable by both kotlinx serialization and
 * Gson, with dates stored as longs and read through the date serializers. It derives a root flag
 * and, once, personal data from the height and weight values and their unit enums. Both conversion
 * methods turn the user into UserCredits, fetching the avatar into a caller-supplied file, and
 * differ only in whether password or social auth data is attached.
 */
package nz.co.valnotra.m.network.strongHer.entity

import android.net.Uri

import com.google.gson.annotations.JsonAdapter

import java.io.File
import java.util.Date

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import nz.co.valnotra.m.pojo.AuthData
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserPersonalData
import nz.co.valnotra.m.pojo.of
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.saveTo

/**
 * Only birthday also carries a Gson adapter, so under Gson the other date fields are not routed
 * through a long-based serializer.
 */
@Serializable
data class ApiCurrentUser(
        val uuid: String,
        val active: Boolean,
        val email: String,
        val firstName: String,
        val lastName: String,
        @JsonAdapter(ApiDateLongSerial::class) @Serializable(with = ApiDateLongSerializer::class) val birthday: Date,
        val avatar: String,
        val role: String,
        @Deprecated("From backend") val trial: Boolean,
        val subscriptionActive: Boolean,
        @Serializable(with = ApiDateLongSerializer::class) val subscriptionEnd: Date? = null,
        val subscriptionType: String? = null,
        val weight: Float,
        val weightMeasurements: ApiEnum,
        val height: Float,
        val heightMeasurements: ApiEnum,
        val canRun: Int,
        val canPushUp: Int,
        val workoutLevel: ApiEnum,
        val goal: ApiEnum,
        val trainingPlan: ApiEnum,
        @Serializable(with = ApiDateLongSerializer::class) val startProgramme: Date,
        @Serializable(with = ApiDateLongSerializer::class) val createdAt: Date,
        @SerialName("backup") val backupLink: String?
) : AnkoLogger {

    companion object {
        const val ROLE_ROOT = "root"

        val SUBSCRIPTION_TYPE_TRIAL = "trial"
        val SUBSCRIPTION_TYPES = listOf(
                SUBSCRIPTION_TYPE_TRIAL,
                "monthly",
                "yearly",
                "p_monthly",
                "p_yearly",
                "s_monthly",
                "s_yearly"
        )
    }

    //region Entity Properties and Methods
    val isRoot: Boolean
        get() = role == ROLE_ROOT

    /**
     * Computed on first access and cached for the object's lifetime. It yields null when either
     * unit enum cannot be mapped, and both conversion methods pass that null on as-is.
     */
    val personalData: UserPersonalData? by lazy {
        val heightUnit = heightMeasurements.asHeightUnit()
        // The weight unit is only looked at once the height unit is known
        val weightUnit = if (heightUnit != null) weightMeasurements.asWeightUnit() else null

        if (heightUnit != null && weightUnit != null) {
            val height = height of heightUnit
            val weight = weight of weightUnit
            // isSyncWithFit is always false here; no field of this entity feeds it.
            UserPersonalData(height = height, weight = weight, birthDate = birthday, isSyncWithFit = false)
        } else
            null
    }

    /**
     * The photo is attempted only for a non-blank avatar string. Any exception from parsing or
     * saving is logged and leaves photo null, so credits are still built without a picture.
     */
    fun toUserCredits(password: String, avatarFile: File) = UserCredits(
            userUuid = uuid,
            birthDate = birthday,
            firstName = firstName,
            lastName = lastName,
            email = email,
            photo = if (avatar.isNotEmpty() && !avatar.isBlank()) {
                try {
                    // The timestamp is taken before the save, so it marks when fetching began
                    // rather than when it finished.
                    val lastUpdated = Date()
                    val uri = Uri.parse(avatar)
                    uri.saveTo(avatarFile)
                    FileImage(date = lastUpdated, path = avatarFile)
                } catch (e: Exception) {
                    errorLog("", e)
                    null
                }
            } else
                null,
            authData = AuthData.Password(
                    pwd = password),
            personalData = personalData)

    /**
     * The photo handling here matches the password overload line for line, so a change to one must
     * be copied to the other.
     */
    fun toUserCredits(socialProvider: SocialProvider, avatarFile: File) = UserCredits(
            userUuid = uuid,
            birthDate = birthday,
            firstName = firstName,
            lastName = lastName,
            email = email,
            photo = if (avatar.isNotEmpty() && !avatar.isBlank()) {
                try {
                    val lastUpdated = Date()
                    val uri = Uri.parse(avatar)
                    uri.saveTo(avatarFile)
                    FileImage(date = lastUpdated, path = avatarFile)
                } catch (e: Exception) {
                    errorLog("", e)
                    null
                }
            } else
                null,
            authData = AuthData.Social(socialProvider = socialProvider),
            personalData = personalData)
    //endregion
}

/*
 * Maps ObjectBox user entities to and from the app's data classes, with one toData/toBox pair each
 * for credentials, measure system, goals and subscription. On write, a null id becomes 0L. Enums
 * are stored by their code and looked up again on read, and the read fails when no value matches.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import nz.co.valnotra.m.pojo.AuthData
import nz.co.valnotra.m.pojo.Goals
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.Subscription
import nz.co.valnotra.m.pojo.Token
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserGoals
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.fromJson

fun BoxUserCredits.toData(): UserCredits {
    val authData = if (isSocial) {
        // A social row must hold token JSON and a provider name that parse accepts, or the !!
        // throws.
        AuthData.Social(SocialProvider.parse(socialProvider, socialProviderToken!!.fromJson<Token>())!!)
    } else {
        // The flag is always true because toBox saves only hashes.
        AuthData.Password(pwdHashed!!, true)
    }
    return UserCredits(
        id = id,
        userUuid = userUuid,
        birthDate = birthDate,
        firstName = firstName,
        lastName = lastName,
        email = email,
        authData = authData,
        photo = photo.target?.toData(),
        personalData = personalData,
    )
}

fun UserCredits.toBox() = BoxUserCredits(
    id = id ?: 0L,
    userUuid = userUuid,
    birthDate = birthDate,
    firstName = firstName,
    lastName = lastName,
    email = email,
    isSocial = authData is AuthData.Social,
    personalData = personalData,
).apply {
    // Each branch clears the other login kind's columns, so switching between social and password
    // login leaves no stale data.
    when (val auth = this@toBox.authData) {
        is AuthData.Social -> {
            socialProvider = auth.socialProvider.name
            socialProviderToken = JsonHelper.get().encodeToString(Token.serializer(), auth.socialProvider.token)
            pwdHashed = null
        }
        is AuthData.Password -> {
            // A plain password is hashed through copyPwdHash before saving, so only the hash
            // reaches the database.
            pwdHashed = (if (auth.isPwdHashed) auth else auth.copyPwdHash()).pwd
            socialProvider = null
            socialProviderToken = null
        }
    }
    photo.target = this@toBox.photo?.toBox()
}

/**
 * Any code other than the two known ones throws IllegalStateException.
 */
fun BoxUserMeasureSystem.toData(): MeasureSystem = when {
    systemCode == MeasureSystem.Metric.code ->
        MeasureSystem.Metric
    systemCode == MeasureSystem.Imperial.code ->
        MeasureSystem.Imperial
    else -> error("Wrong systemCode: $systemCode")
}

/**
 * The id is always 0, so ObjectBox treats the row as new on put.
 */
fun MeasureSystem.toBox() = BoxUserMeasureSystem(
    id = 0L,
    systemCode = code
)

/**
 * first throws NoSuchElementException when enumCode matches no Goals value.
 */
fun BoxUserGoals.toData(): UserGoals {
    return UserGoals(
        id = id,
        goals = Goals.values().first {it.code == enumCode},
        weight = weight,
        waist = waist,
        bust = bust,
        hips = hips,
        thigh = thigh
    )
}

fun UserGoals.toBox(): BoxUserGoals {
    return BoxUserGoals(
        id = id ?: 0L,
        enumCode = goals.code,
        weight = weight,
        waist = waist,
        bust = bust,
        hips = hips,
        thigh = thigh
    )
}

/**
 * As with goals, an unknown subscriptionCode throws.
 */
fun BoxUserSubscription.toData(): UserSubscription {
    return UserSubscription(
        id = id,
        subscription = Subscription.values().first {it.code == subscriptionCode},
        buyItem = buyItem
    )
}

fun UserSubscription.toBox(): BoxUserSubscription {
    return BoxUserSubscription(
        id = id ?: 0L,
        subscriptionCode = subscription.code,
        buyItem = buyItem
    )
}

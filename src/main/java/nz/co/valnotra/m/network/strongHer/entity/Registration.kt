package nz.co.valnotra.m.network.strongHer.entity

import nz.co.valnotra.m.pojo.AuthData
import nz.co.valnotra.m.pojo.Subscription
import nz.co.valnotra.m.pojo.UserSignUp
import nz.co.valnotra.m.pojo.system

// Inside the block, `this` is the fitness level uuid.
fun UserSignUp.toRegistration(enums: List<ApiEnum>) =
    with(userFitnessLevel.fitnessLevel.find(enums).uuid) {
    // These lookups run before the auth branch, so a value missing from enums fails both password
    // and social sign-up alike.
    val goalsKey = userGoals.goals.find(enums)
    val planKey = userPlan.plan.find(enums)
    val weight = userPersonalData.weight.system.findWeight(enums)
    val height = userPersonalData.height.system.findHeight(enums)
    // Both branches send the same profile fields; only the credential differs, a social provider
    // name and token or a password. The when has no else, so a new AuthData subtype will fail to
    // compile here.
    when (val d = userCredits.authData) {
        is AuthData.Social -> RegistrationSocial(
            socialProvider = d.socialProvider.name,
            socialToken = d.socialProvider.token.token,
            userFirstName = userCredits.firstName,
            userLastName = userCredits.lastName,
            userEmail = userCredits.email,
            userBirthday = userCredits.birthDate,
            userWeightValue = userPersonalData.weight.value,
            userWeightUnits = weight.uuid,
            userHeightValue = userPersonalData.height.value,
            userHeightUnits = height.uuid,
            userFitnessLevel = this,
            userFitnessGoal = goalsKey.uuid,
            userWorkoutPlan = planKey.uuid,
        )
        is AuthData.Password -> RegistrationPassword(
            userPwd = d.pwd,
            userFirstName = userCredits.firstName,
            userLastName = userCredits.lastName,
            userEmail = userCredits.email,
            userBirthday = userCredits.birthDate,
            userWeightValue = userPersonalData.weight.value,
            userWeightUnits = weight.uuid,
            userHeightValue = userPersonalData.height.value,
            userHeightUnits = height.uuid,
            userFitnessLevel = this,
            userFitnessGoal = goalsKey.uuid,
            userWorkoutPlan = planKey.uuid,
        )
    }
}

/**
 * Maps a server subscription type string to a Subscription; any unlisted or differently cased
 * string gives null. Both "w.trial" and "weekly-trl" map to Week, while plain "weekly" maps to
 * WeekNoTrial.
 */
private fun toSubscription(subscription: String): Subscription? = when (subscription) {
    "trial" -> Subscription.Free
    "monthly" -> Subscription.Monthly
    "weekly" -> Subscription.WeekNoTrial
    "w.trial" -> Subscription.Week
    "quarterly" -> Subscription.Quarterly
    "halfyear" -> Subscription.Halfyear
    "yearly" -> Subscription.Annual
    "yearly-trl" -> Subscription.YearlyTrial
    "weekly-trl" -> Subscription.Week

    else -> null
}

/**
 * Null when the response has no old type or the type is not mapped.
 */
fun ApiUserSubscriptionPostResponse.toOldSubscription(): Subscription? =
    oldSubscriptionType?.let { toSubscription(it) }

fun ApiUserSubscriptionPostResponse.toNewSubscription(): Subscription? =
    newSubscriptionType?.let { toSubscription(it) }

/*
 * Turns a sign-up model into a registration request and maps subscription type strings to
 * Subscription values. The fitness level, goals, plan and the weight and height measurement
 * systems are each looked up in the ApiEnum list, and their uuids go into the request. The auth
 * data picks either the social or the password request shape.
 */
package nz.co.valnotra.m.network.strongHer.entity

import nz.co.valnotra.m.pojo.AuthData
import nz.co.valnotra.m.pojo.Subscription
import nz.co.valnotra.m.pojo.UserSignUp
import nz.co.valnotra.m.pojo.system

// Inside the block, `this` is the fitness level uuid.
fun UserSignUp.toRegistration(enums: List<ApiEnum>) =
    with(enums.find(userFitnessLevel.fitnessLevel).uuid) {
    val goalsKey = enums.find(userGoals.goals)
    val planKey = enums.find(userPlan.plan)
    // Weight and height are looked up by their measurement system, not by value; the number itself
    // is sent on its own.
    val weight = enums.findWeight(userPersonalData.weight.system)
    val height = enums.findHeight(userPersonalData.height.system)
    // Both branches carry the same profile fields and differ only in credentials, so a new field
    // must be added to each branch.
    when (val d = userCredits.authData) {
        is AuthData.Social -> RegistrationSocial(
            socialProvider = d.socialProvider.name,
            socialAccessToken = d.socialProvider.token.token,
            firstName = userCredits.firstName,
            lastName = userCredits.lastName,
            email = userCredits.email,
            birthday = userCredits.birthDate,
            weight = userPersonalData.weight.value,
            weightMeasurementsUUID = weight.uuid,
            height = userPersonalData.height.value,
            heightMeasurementsUUID = height.uuid,
            fitnessLevelUUID = this,
            goalUUID = goalsKey.uuid,
            idealPlanUUID = planKey.uuid,
        )
        is AuthData.Password -> RegistrationPassword(
            password = d.pwd,
            firstName = userCredits.firstName,
            lastName = userCredits.lastName,
            email = userCredits.email,
            birthday = userCredits.birthDate,
            weight = userPersonalData.weight.value,
            weightMeasurementsUUID = weight.uuid,
            height = userPersonalData.height.value,
            heightMeasurementsUUID = height.uuid,
            fitnessLevelUUID = this,
            goalUUID = goalsKey.uuid,
            idealPlanUUID = planKey.uuid,
        )
    }
}

/**
 * Matching is exact and case-sensitive, so "Yearly" gives null. "w.trial" and "weekly-trl" both
 * give Week, while "weekly" gives WeekNoTrial.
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
 * A null type returns null without reaching the string mapping.
 */
fun ApiUserSubscriptionPostResponse.toOldSubscription(): Subscription? =
    oldSubscriptionType?.let { toSubscription(it) }

fun ApiUserSubscriptionPostResponse.toNewSubscription(): Subscription? =
    newSubscriptionType?.let { toSubscription(it) }

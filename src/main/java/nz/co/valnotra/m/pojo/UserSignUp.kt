/*
 * Bundles the five parts of a sign-up into one value, and can build a placeholder sign-up from
 * credentials alone, filling the rest with beginner, metric and disciplined-plan defaults.
 */
package nz.co.valnotra.m.pojo

data class UserSignUp(val userCredits: UserCredits,
                      val userPersonalData: UserPersonalData,
                      val userFitnessLevel: UserFitnessLevel,
            val userGoals: UserGoals,
            val userPlan: UserPlan) {
    companion object {
        fun createFakeUserSignUp(userCredits: UserCredits):UserSignUp{
            // Stored personal data is used when present; otherwise metric defaults are built from
            // the birth date.
            val up = UserSignUp(userCredits,
                                userCredits.personalData ?: UserPersonalData.DEFAULT_METRIC(userCredits.birthDate),
                                UserFitnessLevel(fitnessLevel = FitnessLevel.Beginner),
                                UserGoals.defaultGoals(MeasureSystem.Metric),
                                UserPlan(plan = WorkoutPlan.Disciplined))
            return up
        }
    }
}

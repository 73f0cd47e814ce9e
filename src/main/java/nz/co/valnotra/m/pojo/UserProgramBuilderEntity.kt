/*
 * Pairs program info with lists of day plans keyed by an Int.
 */
package nz.co.valnotra.m.pojo

data class UserProgramBuilderEntity(
    val info: UserProgramInfo,
    val weeklyPlans: Map<Int, List<DayPlan>>,
)

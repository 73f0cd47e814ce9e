/*
 * Holds the allowed ranges for user program fields and checks weekly plans against the declared
 * week count.
 */
package nz.co.valnotra.m.interactors

import nz.co.valnotra.m.pojo.DayPlan
import nz.co.valnotra.m.pojo.UserProgramInfo

object UserProgramValidator {
    val titleLengthRange = 3..25
    val coverTitleLengthRange = 1..6
    val descriptionLengthRange = 1..600
    val weeksCountRange = 1..26
    
    
    
    /**
     * require throws IllegalArgumentException when the number of map entries differs from
     * weeksCount, e.g. 3 keys against 4; the day plans themselves go unchecked.
     */
    fun validateWeeklyPlans(weeklyPlans: Map<Int, List<DayPlan>>, info: UserProgramInfo) {
        require(weeklyPlans.size == info.weeksCount) {
            "Number of weeks (${weeklyPlans.size}) does not match weeksCount (${info.weeksCount})"
        }
    }
}

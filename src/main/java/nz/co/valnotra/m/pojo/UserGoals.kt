/*
 * Holds a user's chosen goal and optional target body measurements, one per MeasurementType.
 * Callers can read, replace or convert a target by type. The when expressions in getGoal,
 * getGoalDefault and copy each map all five types to a property or unit, so a new type needs a
 * branch in each of them. defaultGoals builds a starting set with only a weight target.
 */
package nz.co.valnotra.m.pojo

data class UserGoals(
    val id: Long? = null,
    val goals: Goals,
    val weight: Measurement? = null,
    val waist: Measurement? = null,
    val bust: Measurement? = null,
    val hips: Measurement? = null,
    val thigh: Measurement? = null,
) {

    fun getGoal(type: MeasurementType): Measurement? = when (type) {
        MeasurementType.Weight -> weight
        MeasurementType.Waist -> waist
        MeasurementType.Bust -> bust
        MeasurementType.Hips -> hips
        MeasurementType.Thigh -> thigh
    }


    /**
     * Ignores the stored targets: Weight gets 60 in the system's weight unit, and every other type
     * gets 60 in its height unit.
     */
    fun getGoalDefault(type: MeasurementType, measureSystem: MeasureSystem): Measurement = when (type) {
        MeasurementType.Weight -> 60f.of(measureSystem.weight)
        MeasurementType.Waist -> 60f.of(measureSystem.height)
        MeasurementType.Bust -> 60f.of(measureSystem.height)
        MeasurementType.Hips -> 60f.of(measureSystem.height)
        MeasurementType.Thigh -> 60f.of(measureSystem.height)
    }

    /**
     * Replaces only the target for one type and keeps id, goals and the other targets.
     */
    fun copy(type: MeasurementType, measure: Measurement): UserGoals = when (type) {
        MeasurementType.Weight -> copy(weight = measure)
        MeasurementType.Waist -> copy(waist = measure)
        MeasurementType.Bust -> copy(bust = measure)
        MeasurementType.Hips -> copy(hips = measure)
        MeasurementType.Thigh -> copy(thigh = measure)
    }

    /**
     * Converts only the targets that are set; null targets stay null.
     */
    fun toSystem(system: MeasureSystem): UserGoals = copy(
        weight = weight?.toSystem(system),
        waist = waist?.toSystem(system),
        bust = bust?.toSystem(system),
        hips = hips?.toSystem(system),
        thigh = thigh?.toSystem(system),
    )

    /**
     * Always true; no target is checked.
     */
    val isCorrect: Boolean
        get() = true


    companion object {
        /**
         * Sets the weight target to 55 Kg converted into the given system; the four positional
         * nulls leave waist, bust, hips and thigh unset.
         */
        fun defaultGoals(measureSystem: MeasureSystem) =
            UserGoals(
                id = null,
                goals = Goals.LoseWeight,
                weight = 55.of(Kg).toSystem(measureSystem),
                null,
                null,
                null,
                null,
            )
    }
}

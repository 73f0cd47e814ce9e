package nz.co.valnotra.m.pojo

interface Workout {
    /**
     * Nullable, so implementers may have no type; uuid is always required.
     */
    val workoutType: WorkoutType?
    val uuid: String
}

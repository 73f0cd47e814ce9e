/*
 * Enumerates workout kinds, with a helper listing the non-rest ones.
 */
package nz.co.valnotra.m.pojo

enum class WorkoutType {
    Realtime,
    YouTube,
    Rest;

    companion object {
        val nonRestDayTypes
            get() = listOf(Realtime, YouTube)
    }
}

/*
 * Lists four workout difficulty ratings, with Unknown as a separate value.
 */
package nz.co.valnotra.m.pojo

enum class WorkoutLevel {
    TooEasy,
    ToughGood,
    ToHard,
    Unknown;

}

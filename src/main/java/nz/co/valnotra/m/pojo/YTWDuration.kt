/*
 * Fixed workout length choices, each storing its length in minutes.
 */
package nz.co.valnotra.m.pojo

enum class YTWDuration(val durationMin: Int) {
    FiveMin(5),
    TenMin(10),
    FifteenMin(15),
    TwentyMin(20),
    ThirtyMin(30),
    FortyFiveMin(45)
}

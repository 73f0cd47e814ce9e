/*
 * Subscription plans, each with a fixed integer code from 0 to 8.
 */
package nz.co.valnotra.m.pojo

enum class Subscription(val code: Int) {
    Free(0),
    Monthly(1),
    Quarterly(2),
    Annual(3),
    LifeTime(4),
    WeekNoTrial(5),
    Week(6),
    YearlyTrial(7),
    Halfyear(8),
}

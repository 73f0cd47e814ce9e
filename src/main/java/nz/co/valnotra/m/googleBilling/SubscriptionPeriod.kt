/*
 * Models a subscription length as one of four units holding a count, each unit carrying a fixed
 * serialCode that the serializer uses to tell the units apart.
 */
package nz.co.valnotra.m.googleBilling

/**
 * Each subclass returns the count it was built with as amount.
 */
sealed class SubscriptionPeriod(val serialCode: Int) {
    abstract val amount: Int

    // - serialCode is needed to use sealed class name mapping to id as Long
    data class Day(private val count: Int) : SubscriptionPeriod(3) {
        override val amount: Int
            get() = count
    }
    data class Week(private val count: Int): SubscriptionPeriod(2) {
        override val amount: Int
            get() = count
    }
    data class Month(private val count: Int): SubscriptionPeriod(1) {
        override val amount: Int
            get() = count
    }
    data class Year(private val count: Int): SubscriptionPeriod(0) {
        override val amount: Int
            get() = count
    }
}

/*
 * Models groups of variants that filter subscription SKUs. Each group passes its companion's name
 * up as mixpanelName, and each variant carries its own mixValue. Each variant answers isSkuPassed
 * for one SKU string. The weekly variants either pass everything or whitelist SKUs. The monthly
 * and lifetime variants only narrow SKUs within their own family and pass every other SKU through.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.d

sealed class Tweak(open val mixpanelName: String) : AnkoLogger {

    /**
     * Every weekly variant reports the companion's name, "weeklyTweak", as its mixpanelName, and
     * mixValue tells the variants apart.
     */
    sealed class WeeklyTweak(val mixValue: String) : Tweak(name) {

        object original : WeeklyTweak("original") {
            override fun isSkuPassed(skuId: String) = true
        }

        /**
         * Passes only the SKU listed in BILLING_SKU_ARRAY_VERSION_1, so the monthly, yearly,
         * lifetime and weekly.notrial SKUs from BILLING_SKU_ARRAY all fail here.
         */
        object weeklyVersion1 : WeeklyTweak("weeklyTrial") {
            override fun isSkuPassed(skuId: String): Boolean {
                val isPassed = skuId in BILLING_SKU_ARRAY_VERSION_1
                d("isSkuPassed($skuId): $isPassed")
                return isPassed
            }
        }

        object weeklyVersion2 : WeeklyTweak("weekly") {
            override fun isSkuPassed(skuId: String): Boolean {
                val isPassed = skuId in BILLING_SKU_ARRAY_VERSION_2
                d("isSkuPassed($skuId): $isPassed")
                return isPassed
            }
        }

        abstract fun isSkuPassed(skuId: String): Boolean

        companion object{
            val name = "weeklyTweak"
            val BILLING_SKU_ARRAY = arrayOf ("nz.co.valnotra.subscriptions.monthly","nz.co.valnotra.subscriptions.monthly.2",
                "nz.co.valnotra.subscriptions.monthly.4","nz.co.valnotra.subscriptions.quarterly",
                "nz.co.valnotra.subscriptions.yearly","nz.co.valnotra.lifetimeaccess",
                "nz.co.valnotra.subscriptions.weekly.notrial", "nz.co.valnotra.subscriptions.weekly")

            val BILLING_SKU_ARRAY_VERSION_1 = listOf("nz.co.valnotra.subscriptions.weekly")
            val BILLING_SKU_ARRAY_VERSION_2 = listOf("nz.co.valnotra.subscriptions.weekly.notrial",
                "nz.co.valnotra.subscriptions.weekly")
        }
    }

    sealed class MonthlyPrice(val mixValue: String, val skuId: String) : Tweak(name) {

        /**
         * A SKU matching regex passes only when it equals this variant's skuId, and any other SKU
         * passes. For example, on monthly0 "nz.co.valnotra.subscriptions.monthly.2" fails while
         * "nz.co.valnotra.subscriptions.yearly" passes.
         */
        fun isSkuPassed(skuId: String): Boolean {
            d("isSkuPassed($skuId) matches: ${regex.matches(skuId)} and ${skuId == this.skuId}")
            return if(regex.matches(skuId)) skuId == this.skuId
            else true
        }

        companion object {
            val name = "monthlyTweak"
            private val skuMonthly0 = "nz.co.valnotra.subscriptions.monthly"
            private val skuMonthly1 = "nz.co.valnotra.subscriptions.monthly.2"
            private val skuMonthly2 = "nz.co.valnotra.subscriptions.monthly.4"
            private val tweakList = listOf("monthly1","monthly2","monthly3")
            /**
             * Regex.matches needs the whole string to match, and the trailing .* may match
             * nothing, so this covers the base monthly SKU as well as its .2 and .4 forms.
             */
            private val regex = Regex("nz.co.valnotra.subscriptions.monthly.*")
        }

        object monthly0 : MonthlyPrice(tweakList[0], skuMonthly0)
        object monthly1 : MonthlyPrice(tweakList[1], skuMonthly1)
        object monthly2 : MonthlyPrice(tweakList[2], skuMonthly2)
        /**
         * Filters exactly like monthly0, keeping only the base monthly SKU, while reporting
         * tweakList[1] as its mixValue.
         */
        object monthlyUnknown : MonthlyPrice(tweakList[1], skuMonthly0)

    }

    sealed class LifeTime(val mixValue: String, val skuId: String) : Tweak(name) {
        object annual : LifeTime(tweakList[0], skuAnnual)
        object lifetime : LifeTime(tweakList[1], skuLifetime)
        object unknown : LifeTime(tweakList[0], skuAnnual)

        /**
         * Only the yearly and lifetime SKUs compete, and each passes only on the variant holding
         * it. So lifetime rejects the yearly SKU, annual and unknown reject the lifetime SKU, and
         * every other SKU passes.
         */
        fun isSkuPassed(skuId: String): Boolean {
            val isPassed =
            if(skuId in listOf(skuAnnual, skuLifetime)) skuId == this.skuId
            else true
            d("isSkuPassed($skuId): $isPassed")
            return isPassed
        }

        companion object {
            val name = "lifetimeTweak"
            private val tweakList = listOf("annual","lifetime")
            private val skuAnnual = "nz.co.valnotra.subscriptions.yearly"
            private val skuLifetime = "nz.co.valnotra.lifetimeaccess"
        }
    }
}

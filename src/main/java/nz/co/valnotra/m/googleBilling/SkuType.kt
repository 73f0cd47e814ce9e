/*
 * Pairs each of the two product kinds with its billing-client type string.
 */
package nz.co.valnotra.m.googleBilling

enum class SkuType(val billingClientSkuType: String) {
    INAPP("inapp"),
    SUBS("subs")
}

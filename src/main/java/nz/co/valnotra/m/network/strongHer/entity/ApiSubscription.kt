/*
 * Serializable subscription record carrying a product id and receipt, with platform defaulting to
 * android and purchase to false.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiSubscription(val platform: String = "android",
                           val productId: String,
                           val receipt: String,
                           val purchase: Boolean = false)

/*
 * Converts values to and from JSON, with a KType describing the type.
 */
package nz.co.valnotra.m.network.extra.cache

import kotlin.reflect.KType

interface ResultSerializer {
    fun <T> fromJson(json: String, typeOfT: KType): T
    fun <T> toJson(value: T, typeOfT: KType): String
}

package nz.co.valnotra.utils

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * The one Json instance for the backend's payloads, stored preferences and the caches. Fields the
 * classes do not declare are skipped, since each class names only the fields it reads. A map keyed
 * by a class, such as a nosh's products, is written as a [key, value, ...] array.
 */
object JsonHelper {
    /**
     * Either flag affects what the stored preferences and caches decode. Without
     * allowStructuredMapKeys, maps keyed by a class fail.
     */
    private val json = Json { ignoreUnknownKeys = true; allowStructuredMapKeys = true }

    fun get(): Json = json
}

/**
 * Throws on malformed JSON or on a missing required field.
 */
fun <T> String.fromJson(deserializer: DeserializationStrategy<T>): T =
    JsonHelper.get().decodeFromString(deserializer, this)

/**
 * The serializer comes from the reified type, so T needs one known at compile time.
 */
inline fun <reified T> String.fromJson(): T = fromJson(serializer<T>())

fun <T> DeserializationStrategy<T>.fromJson(json: String): T = json.fromJson(this)

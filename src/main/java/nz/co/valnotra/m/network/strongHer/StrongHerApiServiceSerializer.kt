/*
 * Implements ResultSerializer with the default Json, choosing each serializer from the runtime
 * KType so generic type arguments are kept.
 */
package nz.co.valnotra.m.network.strongHer

import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import nz.co.valnotra.m.network.extra.cache.ResultSerializer

class StrongHerApiServiceSerializer : ResultSerializer {
  override fun <T> toJson(
    value: T,
    typeOfT: KType
  ): String = Json.encodeToString(serializer(typeOfT), value)

  /**
   * The cast to T is unchecked, so typeOfT must describe T.
   */
  override fun <T> fromJson(
    json: String,
    typeOfT: KType
  ): T = Json.decodeFromString(serializer(typeOfT), json) as T
}

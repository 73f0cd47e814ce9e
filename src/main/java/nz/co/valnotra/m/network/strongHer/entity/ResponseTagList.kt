/*
 * Wraps a serializable tag list response and converts its items to community tags, reusing a
 * shared one-entry cache.
 */
package nz.co.valnotra.m.network.strongHer.entity

import android.util.LruCache
import kotlinx.serialization.Serializable
import nz.co.valnotra.m.network.strongHer.entity.base.JsonResponse
import nz.co.valnotra.m.pojo.CommunityTag

@Serializable
class ResponseTagList(
	val data: List<ApiTag>
) : JsonResponse {

	companion object {
		// Holds the converted tags of the most recent response only
		val cache: LruCache<ResponseTagList, List<CommunityTag>> = LruCache(1)
	}

	/**
	 * Hits only for this same instance, since a plain class keeps identity equality; otherwise
	 * maps each item and caches the result.
	 */
	fun toCommunityTag(): List<CommunityTag> =
		cache.get(this) ?: data.map {
			it.toCommunityTag()
		}.also {
			cache.put(this, it)
		}

}

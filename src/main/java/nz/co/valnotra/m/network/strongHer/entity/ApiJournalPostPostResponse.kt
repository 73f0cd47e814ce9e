/*
 * Response envelope holding one journal post under the data key.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiJournalPostPostResponse(
    val data: ApiJournalPost,
)

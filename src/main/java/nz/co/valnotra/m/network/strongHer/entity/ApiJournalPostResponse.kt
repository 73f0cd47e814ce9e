/*
 * Response envelope holding a list of journal posts under the data key.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiJournalPostResponse(
    val data: List<ApiJournalPost>,
)

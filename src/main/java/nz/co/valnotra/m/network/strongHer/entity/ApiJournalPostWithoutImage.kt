/*
 * Kotlinx-serializable journal post record holding a uuid, a message and a date converted by
 * ISO8601DateSerializer.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class ApiJournalPostWithoutImage(
    val uuid: String,
    @Serializable(with = ISO8601DateSerializer::class) val date: Date,
    val message: String
)

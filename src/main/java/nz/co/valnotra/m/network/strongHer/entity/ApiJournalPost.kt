/*
 * Holds one journal post as it arrives over the network and converts it into the app's
 * JournalPost.
 */
package nz.co.valnotra.m.network.strongHer.entity

import kotlinx.serialization.Serializable
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.utils.toLocalDate
import java.util.Date

@Serializable
data class ApiJournalPost(
    val uuid: String,
    @Serializable(with = ISO8601DateSerializer::class)
    val date: Date,
    val message: String,
    val image: String,
){
    /**
     * Every field passes through unchanged except date, which is converted with toLocalDate.
     */
    fun toJournalPost() = JournalPost(uuid, date.toLocalDate(), message, image)
}

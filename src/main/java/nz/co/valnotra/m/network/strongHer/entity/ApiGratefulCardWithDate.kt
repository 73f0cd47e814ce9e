/*
 * Serializable grateful card whose creation timestamp is read through ISO8601DateSerializer and
 * which converts into GratitudeData.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date

import kotlinx.serialization.Serializable

import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.utils.toLocalDate

@Serializable
data class ApiGratefulCardWithDate(
    val uuid: String,
    @Serializable(with = ISO8601DateSerializer::class)
    val createdAt: Date,
    val message: String
) {
    /**
     * Copies uuid and message across unchanged; createdAt becomes the date through toLocalDate.
     */
    fun toGratefulCards() = GratitudeData(
        uuid = uuid,
        date = createdAt.toLocalDate(),
        text = message
    )

}

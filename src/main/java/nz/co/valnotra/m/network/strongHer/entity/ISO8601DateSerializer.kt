/*
 * Converts Date values to and from strings for kotlinx.serialization. Encoding formats with a
 * pattern that carries milliseconds and an offset in the root locale, while decoding ignores that
 * pattern and uses OffsetDateTime's own ISO parser.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.time.OffsetDateTime
import java.util.Date
import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import nz.co.valnotra.utils.format

class ISO8601DateSerializer : KSerializer<Date> {

    companion object {
        val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nz.co.valnotra.m.network.strongHer.entity.ISO8601DateSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) {
        val formattedDate = value.format(DATE_FORMAT, locale = Locale.ROOT)
        encoder.encodeString(formattedDate)
    }

    override fun deserialize(decoder: Decoder): Date {
        val dateString = decoder.decodeString()
        // The input must carry an offset such as Z or +12:00; text without one makes parse throw
        // DateTimeParseException.
        val offsetDate = OffsetDateTime.parse(dateString)
        // The offset only fixes the instant; Date stores no zone, so the offset is dropped.
        return Date.from(offsetDate.toInstant())
    }
}

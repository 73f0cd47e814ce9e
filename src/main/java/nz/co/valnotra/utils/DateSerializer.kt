/*
 * Serializer that writes a Date as its milliseconds since the epoch, encoded as a long, and
 * rebuilds a Date with the same instant from that long.
 */
package nz.co.valnotra.utils

import java.util.Date

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.util.Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, obj: Date) {
        // Only the millisecond value is kept, so a subclass such as java.sql.Timestamp loses its
        // nanoseconds.
        encoder.encodeLong(obj.time)
    }

    override fun deserialize(decoder: Decoder): Date {
        return Date(decoder.decodeLong())
    }
}

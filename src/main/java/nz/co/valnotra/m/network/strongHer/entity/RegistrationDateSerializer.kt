/*
 * Maps a Date to and from dd.MM.yyyy text for kotlinx.serialization. It borrows the Gson
 * serializer's pattern so both libraries write the same form.
 */
package nz.co.valnotra.m.network.strongHer.entity

import java.util.Date

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.parse

class RegistrationDateSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nz.co.valnotra.m.network.strongHer.entity.RegistrationDateSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, obj: Date) {
        encoder.encodeString(obj.format(RegistrationDateSerial.DATE_FORMAT))
    }

    override fun deserialize(decoder: Decoder): Date {
        // The pattern has no time fields, so a round trip keeps only the calendar day and drops
        // the time of day.
        return decoder.decodeString().parse(RegistrationDateSerial.DATE_FORMAT)
    }
}

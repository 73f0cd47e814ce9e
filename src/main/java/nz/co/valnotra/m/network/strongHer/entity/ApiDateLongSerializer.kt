/*
 * Converts a Date to whole seconds since the epoch and back. It provides one serializer for
 * kotlinx.serialization and one for Gson, and the two use the same arithmetic.
 */
package nz.co.valnotra.m.network.strongHer.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Dates the backend sends as a number: seconds since the epoch.
 */
class ApiDateLongSerializer : KSerializer<Date> {
    /**
     * The descriptor is declared as a LONG primitive so that formats write the value as a bare
     * number.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nz.co.valnotra.m.network.strongHer.entity.ApiDateLongSerializer", PrimitiveKind.LONG)

    /**
     * Integer division drops the milliseconds. For example, 1,700,000,000,999 ms becomes
     * 1,700,000,000, and decoding that gives back ...000 ms.
     */
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time / 1000)

    /**
     * The decoded seconds are multiplied by 1000 because Date counts milliseconds.
     */
    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong() * 1000)
}

/**
 * The same format for Gson.
 */
class ApiDateLongSerial : JsonSerializer<Date>, JsonDeserializer<Date> {
    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.time / 1000)

    /**
     * The JSON number is read as a long and scaled from seconds to milliseconds, the same way as
     * the kotlinx deserializer.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date =
        Date(json.asLong * 1000)
}

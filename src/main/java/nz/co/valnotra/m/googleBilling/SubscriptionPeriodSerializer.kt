/*
 * Converts a SubscriptionPeriod to a single Long and back, so the unit and its count travel as one
 * number; decoding splits the Long and picks the subclass from its serialCode.
 */
package nz.co.valnotra.m.googleBilling

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SubscriptionPeriodSerializer : KSerializer<SubscriptionPeriod> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("nz.co.valnotra.m.googleBilling.SubscriptionPeriod", PrimitiveKind.STRING)

    // Packs the serial code into the high 32 bits and the amount into the low 32 bits
    override fun serialize(encoder: Encoder, obj: SubscriptionPeriod) {

        var longValue = 0L

        longValue = longValue or obj.serialCode.toLong().shl(Int.SIZE_BITS)

        // The mask stops a negative amount's sign bits from overwriting the serial code, and toInt
        // on decode restores the sign.
        longValue = longValue or (obj.amount.toLong() and 0xFFFFFFFFL)

        encoder.encodeLong(longValue)
    }

    override fun deserialize(decoder: Decoder): SubscriptionPeriod {
        val longValue = decoder.decodeLong()
        // Example: Month(3) encodes as 4294967299; shr 32 gives 1 and toInt gives 3, rebuilding
        // Month(3).
        val serialCode = (longValue shr Int.SIZE_BITS).toInt()
        val amount = longValue.toInt()
        // These codes must match the ones each subclass passes to its constructor, and any other
        // code throws.
        val period = when(serialCode) {
            0 -> SubscriptionPeriod.Year(amount)
            1 -> SubscriptionPeriod.Month(amount)
            2 -> SubscriptionPeriod.Week(amount)
            3 -> SubscriptionPeriod.Day(amount)
            else -> throw IllegalStateException("Wrong serialCode: $serialCode from longValue: $longValue")
        }
        return period
    }
}

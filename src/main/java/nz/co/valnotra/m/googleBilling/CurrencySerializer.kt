/*
 * Encodes a java.util.Currency as a single string and rebuilds it on decode, which lets BuyItem
 * serialize its currency field.
 */
package nz.co.valnotra.m.googleBilling

import java.util.Currency
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CurrencySerializer : KSerializer<Currency> {
	override val descriptor: SerialDescriptor =
		PrimitiveSerialDescriptor(Currency::class.java.name, PrimitiveKind.STRING)
	override fun serialize(encoder: Encoder, obj: Currency) {
		// Currency.toString gives the ISO 4217 code, for example NZD, which getInstance accepts
		// when decoding.
		encoder.encodeString(obj.toString())
	}
	override fun deserialize(decoder: Decoder): Currency {
		// An unrecognised code makes getInstance throw IllegalArgumentException.
		return Currency.getInstance(decoder.decodeString())
	}
}

/*
 * Serializer that stores a File as its absolute path string and rebuilds a File from that string
 * on decode.
 */
package nz.co.valnotra.utils

import java.io.File

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FileSerializer : KSerializer<File> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("java.io.File", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, obj: File) {
        // A relative path is resolved against the working directory at encode time, so it decodes
        // as an absolute path.
        encoder.encodeString(obj.absolutePath)
    }

    override fun deserialize(decoder: Decoder): File {
        // This only builds a path object; the file need not exist and is not opened.
        return File(decoder.decodeString())
    }
}

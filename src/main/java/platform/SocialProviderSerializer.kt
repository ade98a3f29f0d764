package platform

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a SocialPlatform as its provider name, for example "google"; a name that no
 * platform has fails the decoding.
 */
object SocialProviderSerializer : KSerializer<SocialPlatform> {
    /**
     * The serial name is the entity's, so it stays fixed even though this enum sits in another
     * package.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.privonor.lib_login.entity.response.SocialPlatform", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): SocialPlatform {
        val name = decoder.decodeString()
        // Case is ignored, so "Google" decodes as GOOGLE; the first match in declaration order
        // wins.
        return SocialPlatform.entries.firstOrNull { it.providerName.equals(name, ignoreCase = true) }
            ?: throw SerializationException("Unknown social platform '$name'")
    }

    override fun serialize(encoder: Encoder, value: SocialPlatform) {
        // Always writes the name as declared, which is lowercase for every platform.
        encoder.encodeString(value.providerName)
    }
}

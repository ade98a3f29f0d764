/*
 * Converts EmailResponse to and from a structure with a single nullable string element,
 * "current_email". The static block creates the shared instance and its descriptor.
 * childSerializers, deserialize and serialize all address that element as index 0 and all use the
 * nullable path. On the way in, an explicit null and an absent key both leave currentEmail null;
 * the difference shows only in seen. serialize writes the field back through the same nullable
 * path, so a null email is handed to the encoder rather than rejected.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import errors.ErrorReporter;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class EmailResponseSerializer implements GeneratedSerializer {
    public static final EmailResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EmailResponseSerializer emailResponseSerializer = new EmailResponseSerializer();
        INSTANCE = emailResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.EmailResponse", emailResponseSerializer, 1);
        // false marks the element as not optional. Its nullability is carried separately by the
        // nullable child serializer.
        pluginGeneratedSerialDescriptor.addElement("current_email", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps StringSerializer so the element descriptor reports a nullable string,
        // matching the nullable decode and encode calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        // Set to 1 when "current_email" is present, even if its value is null. EmailResponse
        // receives this flag alongside the value.
        int seen = 0;
        // Held as Object because decodeNullableSerializableElement returns Object. It is cast to
        // String only when the response is built.
        Object currentEmail = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed back as the previous value, so a repeated key is
                // decoded with the earlier result available to the decoder.
                currentEmail = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, currentEmail);
                seen = 1;
            } else {
                // An unknown index is reported to ErrorReporter, and null is returned instead of
                // an EmailResponse.
                ErrorReporter.reportUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new EmailResponse(seen, (String) currentEmail);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EmailResponse emailResponse = (EmailResponse) value;
        // Dereferencing the value makes a null argument fail with NullPointerException before
        // encoding starts.
        emailResponse.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, emailResponse.currentEmail);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

/*
 * Converts an ErrorDescription to and from a structure with one string element, "description". The
 * static block creates the shared instance and a descriptor registered under the serial name given
 * there. deserialize reads elements until the end marker, tracks in seen whether "description"
 * arrived, and builds an ErrorDescription from the flag and the text. serialize writes the
 * description string back as element 0.
 */
package app.social.dto;

import errors.ErrorReporter;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ErrorSerializer implements GeneratedSerializer {
    public static final ErrorSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ErrorSerializer errorSerializer = new ErrorSerializer();
        INSTANCE = errorSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.Error", errorSerializer, 1);
        // false marks "description" as not optional; the plain StringSerializer in
        // childSerializers makes it non-null as well.
        serialDescriptor.addElement("description", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The only child serializer; its position 0 matches the element index used by
        // decodeStringElement and encodeStringElement.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Becomes 1 only when "description" is read. It is passed to the ErrorDescription
        // constructor together with the text, which is still null if the element never appeared.
        int seen = 0;
        String description = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the value of CompositeDecoder.DECODE_DONE, the decoder's end-of-structure
            // marker.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                description = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen = 1;
            } else {
                // Any index other than 0 is reported, and deserialize returns null instead of an
                // ErrorDescription.
                ErrorReporter.reportUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ErrorDescription(seen, description);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorDescription errorDescription = (ErrorDescription) value;
        // Dereferencing the cast value makes a null argument fail with NullPointerException before
        // the encoder is touched.
        errorDescription.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, errorDescription.description);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

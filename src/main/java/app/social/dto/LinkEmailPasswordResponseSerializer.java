/*
 * Converts LinkEmailPasswordResponse to and from a structure with one boolean element,
 * "email_confirmation_required". The static block creates the shared instance and its descriptor.
 * deserialize collects the boolean and a presence flag and passes both to the response
 * constructor. That constructor throws a missing-field exception when the flag is 0, so input
 * without the key never yields a response object. serialize writes the flag back as element 0.
 */
package app.social.dto;

import errors.ErrorReporter;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LinkEmailPasswordResponseSerializer implements GeneratedSerializer {
    public static final LinkEmailPasswordResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LinkEmailPasswordResponseSerializer linkEmailPasswordResponseSerializer = new LinkEmailPasswordResponseSerializer();
        INSTANCE = linkEmailPasswordResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.LinkEmailPasswordResponse", linkEmailPasswordResponseSerializer, 1);
        // false marks the element as not optional, which matches the constructor's rejection of
        // input without it.
        pluginGeneratedSerialDescriptor.addElement("email_confirmation_required", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // BooleanSerializer at index 0 matches the decodeBooleanElement and encodeBooleanElement
        // calls below.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        int seen = 0;
        // Defaults to false. That default never reaches a caller, because the constructor rejects
        // seen = 0.
        boolean emailConfirmationRequired = false;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                emailConfirmationRequired = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                // seen = 1 sets the bit 0 that the constructor checks.
                seen = 1;
            } else {
                // An unknown index is reported, and null is returned instead of a response.
                ErrorReporter.reportUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new LinkEmailPasswordResponse(seen, emailConfirmationRequired);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LinkEmailPasswordResponse linkEmailPasswordResponse = (LinkEmailPasswordResponse) value;
        // Dereferencing the value makes a null argument fail with NullPointerException before
        // encoding starts.
        linkEmailPasswordResponse.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, linkEmailPasswordResponse.emailConfirmationRequired);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

/*
 * Converts CreateCodeForAccountsLinkingResponse to and from a structure with one string element,
 * "code", for kotlinx.serialization encoders and decoders. The static block builds one shared
 * instance and the descriptor that every method passes to the encoder or decoder. The element
 * name, its index 0 and the StringSerializer in childSerializers must stay in step. deserialize
 * loops over element indices until the decoder signals the end, records in seen whether "code"
 * arrived, and hands seen and the value to the response constructor. serialize writes the single
 * element back at index 0.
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

public final class CreateCodeForAccountsLinkingResponseSerializer implements GeneratedSerializer {
    /**
     * Singleton returned by the companion's serializer(). It is created before the descriptor
     * because the descriptor constructor takes it as an argument.
     */
    public static final CreateCodeForAccountsLinkingResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateCodeForAccountsLinkingResponseSerializer createCodeForAccountsLinkingResponseSerializer = new CreateCodeForAccountsLinkingResponseSerializer();
        INSTANCE = createCodeForAccountsLinkingResponseSerializer;
        // The third argument is the element count and must equal the number of addElement calls
        // that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.CreateCodeForAccountsLinkingResponse", createCodeForAccountsLinkingResponseSerializer, 1);
        // false marks "code" as not optional, so the descriptor gives it no default to fall back
        // on.
        pluginGeneratedSerialDescriptor.addElement("code", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 of this array serves element 0. A plain StringSerializer, with no nullable
        // wrapper, means "code" is described as a non-null string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        // Becomes 1 once "code" is read. If the input ends without it, seen stays 0 and code is
        // still null when both are passed to the constructor.
        int seen = 0;
        String code = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // DECODE_DONE ends the loop. A decoder reports elements by index in whatever order the
            // input has them, which is why a loop is used instead of a single fixed read.
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                code = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen = 1;
            } else {
                // An index the descriptor does not define is passed to ErrorReporter, and
                // deserialize returns null instead of a response, so callers can receive null.
                ErrorReporter.reportUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new CreateCodeForAccountsLinkingResponse(seen, code);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateCodeForAccountsLinkingResponse createCodeForAccountsLinkingResponse = (CreateCodeForAccountsLinkingResponse) value;
        // Dereferencing the cast value makes a null argument fail with NullPointerException before
        // anything is written to the encoder.
        createCodeForAccountsLinkingResponse.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, createCodeForAccountsLinkingResponse.code);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

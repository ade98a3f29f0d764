/*
 * Converts GetCodeResponse, a single required login_url string, to and from kotlinx.serialization
 * encoders. The static block creates the shared instance and a one-element descriptor that both
 * directions use. deserialize records whether login_url arrived in a mask that it hands to the
 * GetCodeResponse constructor.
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

public final class GetCodeResponseSerializer implements GeneratedSerializer {
    public static final GetCodeResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GetCodeResponseSerializer getCodeResponseSerializer = new GetCodeResponseSerializer();
        INSTANCE = getCodeResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.GetCodeResponse", getCodeResponseSerializer, 1);
        // Element 0, marked not optional by the false argument.
        pluginGeneratedSerialDescriptor.addElement("login_url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = GetCodeResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        String loginUrl = null;
        boolean decoding = true;
        // With a single field the mask is assigned 1 rather than ORed: 0 means login_url never
        // arrived and 1 means it did, even if the key repeats.
        int mask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (index == 0) {
                loginUrl = compositeDecoder.decodeStringElement(desc, 0);
                mask = 1;
            } else {
                // Any index other than 0 is sent to ErrorReporter.reportUnknownIndex, and
                // deserialize returns null.
                ErrorReporter.reportUnknownIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(desc);
        // Mask comes first, then loginUrl, which is still null when the mask is 0.
        return new GetCodeResponse(mask, loginUrl);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetCodeResponse getCodeResponse = (GetCodeResponse) value;
        SerialDescriptor desc = GetCodeResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Always writes loginUrl as element 0.
        compositeEncoder.encodeStringElement(desc, 0, getCodeResponse.loginUrl);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

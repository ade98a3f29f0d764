/*
 * Converts LinkForSocialAuthResponse to and from a structure with one string element, "url". The
 * static block creates the shared instance and the descriptor that all methods pass to the encoder
 * or decoder. deserialize reads until the decoder reports the end, remembers in seen whether "url"
 * arrived, and builds the response from seen and the value. serialize writes url back at index 0
 * as a non-null string.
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

public final class LinkForSocialAuthResponseSerializer implements GeneratedSerializer {
    public static final LinkForSocialAuthResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LinkForSocialAuthResponseSerializer linkForSocialAuthResponseSerializer = new LinkForSocialAuthResponseSerializer();
        INSTANCE = linkForSocialAuthResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.LinkForSocialAuthResponse", linkForSocialAuthResponseSerializer, 1);
        // false marks "url" as not optional, and the plain StringSerializer below makes it
        // non-null.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer sits at index 0, the index used for "url" in both
        // directions.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        // Becomes 1 once "url" is read. If the key is missing, seen is 0 and url is null when
        // passed to the constructor.
        int seen = 0;
        String url = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // DECODE_DONE is the decoder's signal that no elements remain in this structure.
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                url = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen = 1;
            } else {
                // An index outside the descriptor is reported to ErrorReporter, and deserialize
                // returns null instead of a response.
                ErrorReporter.reportUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new LinkForSocialAuthResponse(seen, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LinkForSocialAuthResponse linkForSocialAuthResponse = (LinkForSocialAuthResponse) value;
        // Dereferencing the cast value makes a null argument fail with NullPointerException before
        // anything is written.
        linkForSocialAuthResponse.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, linkForSocialAuthResponse.url);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

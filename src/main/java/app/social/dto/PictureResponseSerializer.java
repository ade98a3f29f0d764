/*
 * Converts PictureResponse, a single required picture string, to and from kotlinx.serialization
 * encoders. The static block builds the shared instance and a one-element descriptor used in both
 * directions. deserialize passes a presence mask and the decoded string to the PictureResponse
 * constructor.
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

public final class PictureResponseSerializer implements GeneratedSerializer {
    public static final PictureResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PictureResponseSerializer pictureResponseSerializer = new PictureResponseSerializer();
        INSTANCE = pictureResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.PictureResponse", pictureResponseSerializer, 1);
        // Element 0, marked not optional by the false argument.
        pluginGeneratedSerialDescriptor.addElement("picture", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = PictureResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        String picture = null;
        boolean decoding = true;
        // The mask is assigned 1 rather than ORed, since there is one field: 0 means picture never
        // arrived and 1 means it did.
        int mask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (index == 0) {
                picture = compositeDecoder.decodeStringElement(desc, 0);
                mask = 1;
            } else {
                // Any index other than 0 goes to ErrorReporter.reportUnknownIndex, and deserialize
                // returns null.
                ErrorReporter.reportUnknownIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(desc);
        // picture stays null when the mask is 0; the constructor receives both.
        return new PictureResponse(mask, picture);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PictureResponse pictureResponse = (PictureResponse) value;
        SerialDescriptor desc = PictureResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Always writes picture as element 0.
        compositeEncoder.encodeStringElement(desc, 0, pictureResponse.picture);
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

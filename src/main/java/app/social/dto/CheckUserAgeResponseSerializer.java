/*
 * Reads and writes CheckUserAgeResponse as a structure with one required boolean element,
 * accepted, at index 0. The static descriptor fixes that name and index. deserialize loops over
 * the indexes the decoder reports and hands a presence mask, together with the value, to the
 * CheckUserAgeResponse constructor, which rejects a mask without bit 1.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CheckUserAgeResponseSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block, which passes INSTANCE into the descriptor.
     */
    public static final CheckUserAgeResponseSerializer INSTANCE = new CheckUserAgeResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor objectDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.CheckUserAgeResponse", INSTANCE, 1);
        objectDescriptor.addElement("accepted", false);
        descriptor = objectDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean reading = true;
        // bit set of the elements read so far
        int mask = 0;
        // This default false survives only when accepted is missing, and that case ends in the
        // constructor's exception.
        boolean accepted = false;

        while (reading) {
            // Loops until DECODE_DONE. Any index other than 0 goes to ErrorReporter, and null is
            // returned before endStructure.
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
                }

                accepted = compositeDecoder.decodeBooleanElement(desc, 0);
                // Assigned rather than OR'd, which gives the same result because 1 is the only
                // bit. If accepted never arrives, mask stays 0 and the constructor throws.
                mask = 1;
            } else {
                reading = false;
            }
        }

        compositeDecoder.endStructure(desc);
        return new CheckUserAgeResponse(mask, accepted);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckUserAgeResponse response = (CheckUserAgeResponse) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeBooleanElement(desc, 0, response.accepted);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

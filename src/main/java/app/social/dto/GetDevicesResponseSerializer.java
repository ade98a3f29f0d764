/*
 * Reads and writes GetDevicesResponse as a four-element structure at indexes 0 to 3: a device
 * string, an integer id, a last_used_at string and a type string. The static descriptor fixes
 * those names and indexes, childSerializers gives one serializer per index in the same order, and
 * serialize writes all four in index order. deserialize accepts elements in any order, collects
 * them in locals and a bit mask, and passes both to the GetDevicesResponse constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GetDevicesResponseSerializer implements GeneratedSerializer {

    /**
     * Kept above the static block so the descriptor receives a non-null INSTANCE.
     */
    public static final GetDevicesResponseSerializer INSTANCE = new GetDevicesResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor objectDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.GetDevicesResponse", INSTANCE, 4);
        objectDescriptor.addElement("device", false);
        objectDescriptor.addElement("id", false);
        objectDescriptor.addElement("last_used_at", false);
        objectDescriptor.addElement("type", false);
        descriptor = objectDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // bit set of the elements read so far
        int mask = 0;
        boolean reading = true;
        // These start values stand only for elements that never arrive; the mask tells which ones
        // did.
        int id = 0;
        String device = null;
        String lastUsedAt = null;
        String type = null;

        while (reading) {
            // Nested checks pick the element: 0 is device, 1 is id, 2 is last_used_at and 3 is
            // type. Each branch continues the loop, and only DECODE_DONE falls through to stop it.
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // An index above 3 goes to ErrorReporter, and null is returned
                                // without endStructure.
                                ErrorReporter.reportUnknownIndex(index);
                                return null;
                            }

                            type = compositeDecoder.decodeStringElement(desc, 3);
                            // Bits 1, 2, 4 and 8 match indexes 0 to 3. A full reply gives mask 15,
                            // while a reply missing only type gives 7.
                            mask |= 8;
                            continue;
                        }

                        lastUsedAt = compositeDecoder.decodeStringElement(desc, 2);
                        mask |= 4;
                        continue;
                    }

                    id = compositeDecoder.decodeIntElement(desc, 1);
                    mask |= 2;
                    continue;
                }

                device = compositeDecoder.decodeStringElement(desc, 0);
                mask |= 1;
                continue;
            }

            reading = false;
        }

        compositeDecoder.endStructure(desc);
        // The constructor order is mask, id, device, lastUsedAt, type, which differs from the
        // element order; keep it when editing.
        return new GetDevicesResponse(mask, id, device, lastUsedAt, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetDevicesResponse response = (GetDevicesResponse) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, response.device);
        output.encodeIntElement(desc, 1, response.id);
        output.encodeStringElement(desc, 2, response.lastUsedAt);
        output.encodeStringElement(desc, 3, response.type);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * Converts BanInfo values to and from any kotlinx.serialization format as a three-element
 * structure: a required date_from string, then nullable date_to and reason strings. A static
 * descriptor, built once when the class loads, fixes the element names and their indexes 0 to 2.
 * Both deserialize and serialize address elements by those indexes, and childSerializers lists one
 * serializer per index in the same order. Decoding records each element it sees as a bit in a
 * mask, which goes to the BanInfo constructor along with the values.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BanInfoSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so it is already set when the block passes it into the
     * descriptor; moving it below would pass null.
     */
    public static final BanInfoSerializer INSTANCE = new BanInfoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor objectDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.BanInfo", INSTANCE, 3);
        // Index 0, and false marks the element as not optional. The order of these calls sets the
        // indexes that deserialize and serialize use.
        objectDescriptor.addElement("date_from", false);
        objectDescriptor.addElement("date_to", false);
        objectDescriptor.addElement("reason", false);
        descriptor = objectDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The nullable wrappers at indexes 1 and 2 match the nullable decode and encode of date_to
        // and reason.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        int reading = 1;
        // bit set of the elements read so far
        int mask = 0;
        Object dateTo = null;
        Object reason = null;
        String dateFrom = null;

        while (reading != 0) {
            // Elements may arrive in any order, and the loop keeps reading until the decoder
            // reports DECODE_DONE.
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = 0;
                    continue;
                case 0:
                    dateFrom = compositeDecoder.decodeStringElement(desc, 0);
                    // Example: input with only date_from and reason gives mask 1 | 4 = 5. A
                    // repeated date_from overwrites the earlier string and leaves the bit set.
                    mask |= 1;
                    break;
                case 1:
                    dateTo = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, dateTo);
                    mask |= 2;
                    break;
                case 2:
                    reason = compositeDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, reason);
                    mask |= 4;
                    break;
                default:
                    // An index outside 0 to 2 goes to ErrorReporter, and the method returns null
                    // without calling endStructure.
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(desc);
        return new BanInfo(mask, dateFrom, (String) dateTo, (String) reason);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BanInfo banInfo = (BanInfo) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, banInfo.dateFrom);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(desc, 1, stringSerializer, banInfo.dateTo);
        output.encodeNullableSerializableElement(desc, 2, stringSerializer, banInfo.reason);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

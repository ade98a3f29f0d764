/*
 * Reads and writes SearchUsersByNicknameResponse as integer offset and total_count elements
 * followed by a users list, at indexes 0 to 2. The list is handled by an ArrayListSerializer that
 * delegates each entry to UserFromSearchSerializer. The static descriptor fixes the names and
 * indexes. deserialize gathers elements in any order into locals and a bit mask and passes them to
 * the response constructor, while serialize writes all three in index order.
 */
package app.social.dto;

import java.util.List;

import errors.ErrorReporter;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SearchUsersByNicknameResponseSerializer implements GeneratedSerializer {

    /**
     * Must precede the static block, which passes INSTANCE to the descriptor.
     */
    public static final SearchUsersByNicknameResponseSerializer INSTANCE = new SearchUsersByNicknameResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor objectDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.SearchUsersByNicknameResponse", INSTANCE, 3);
        objectDescriptor.addElement("offset", false);
        objectDescriptor.addElement("total_count", false);
        objectDescriptor.addElement("users", false);
        descriptor = objectDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 2 wraps UserFromSearchSerializer in a list serializer, matching how users is read
        // and written.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, new ArrayListSerializer(UserFromSearchSerializer.INSTANCE)};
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
        // Held as Object because decodeSerializableElement returns it untyped. It is cast to List
        // when the response is built, and stays null if users never arrives.
        Object users = null;
        // bit set of the elements read so far
        int mask = 0;
        int totalCount = 0;
        int offset = 0;

        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index above 2 is sent to ErrorReporter, and null is returned
                            // without endStructure.
                            ErrorReporter.reportUnknownIndex(index);
                            return null;
                        }

                        // A fresh list serializer is built on each call, and the list read so far
                        // is passed as the previous value.
                        users = compositeDecoder.decodeSerializableElement(desc, 2, new ArrayListSerializer(UserFromSearchSerializer.INSTANCE), users);
                        mask |= 4;
                    } else {
                        totalCount = compositeDecoder.decodeIntElement(desc, 1);
                        mask |= 2;
                    }
                } else {
                    offset = compositeDecoder.decodeIntElement(desc, 0);
                    // Example: offset and users present but total_count missing gives mask 1 | 4 =
                    // 5, with totalCount left at 0.
                    mask |= 1;
                }
            } else {
                reading = 0;
            }
        }

        compositeDecoder.endStructure(desc);
        return new SearchUsersByNicknameResponse(mask, offset, totalCount, (List) users);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchUsersByNicknameResponse response = (SearchUsersByNicknameResponse) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, response.offset);
        output.encodeIntElement(desc, 1, response.totalCount);
        output.encodeSerializableElement(desc, 2, new ArrayListSerializer(UserFromSearchSerializer.INSTANCE), response.users);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

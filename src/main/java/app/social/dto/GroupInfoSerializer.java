/*
 * Reads and writes GroupInfo as four elements at indexes 0 to 3: an integer id, the is_default and
 * is_deletable booleans, and a name string. The static descriptor fixes the names and indexes, and
 * childSerializers and serialize follow the same order. deserialize gathers values in any order,
 * keeps a bit mask of what arrived, and then builds the GroupInfo.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import errors.ErrorReporter;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GroupInfoSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so the descriptor is built with a non-null INSTANCE.
     */
    public static final GroupInfoSerializer INSTANCE = new GroupInfoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor objectDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.GroupInfo", INSTANCE, 4);
        objectDescriptor.addElement("id", false);
        objectDescriptor.addElement("is_default", false);
        objectDescriptor.addElement("is_deletable", false);
        objectDescriptor.addElement("name", false);
        descriptor = objectDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        int id = 0;
        // Both flags start false, and GroupInfo receives false for any boolean element missing
        // from the input; the mask shows whether the element was present.
        boolean isDefault = false;
        boolean isDeletable = false;
        String name = null;

        while (reading) {
            // An if-else chain picks the element: index 0 is id, 1 is is_default, 2 is
            // is_deletable and 3 is name. DECODE_DONE clears reading and ends the loop.
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index != CompositeDecoder.DECODE_DONE) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Indexes outside 0 to 3 go to ErrorReporter, and the method
                                // returns null, skipping endStructure.
                                ErrorReporter.reportUnknownIndex(index);
                                return null;
                            }

                            name = compositeDecoder.decodeStringElement(desc, 3);
                            mask |= 8;
                        } else {
                            isDeletable = compositeDecoder.decodeBooleanElement(desc, 2);
                            // Example: input with id, is_deletable and name gives mask 1 | 4 | 8 =
                            // 13, with isDefault left false.
                            mask |= 4;
                        }
                    } else {
                        isDefault = compositeDecoder.decodeBooleanElement(desc, 1);
                        mask |= 2;
                    }
                } else {
                    id = compositeDecoder.decodeIntElement(desc, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }

        compositeDecoder.endStructure(desc);
        // The constructor takes name first, then mask, id and the two flags, not the element
        // order.
        return new GroupInfo(name, mask, id, isDefault, isDeletable);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GroupInfo groupInfo = (GroupInfo) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, groupInfo.id);
        output.encodeBooleanElement(desc, 1, groupInfo.isDefault);
        output.encodeBooleanElement(desc, 2, groupInfo.isDeletable);
        // Elements are written in index order 0 to 3, the same order the descriptor declares them.
        output.encodeStringElement(desc, 3, groupInfo.name);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

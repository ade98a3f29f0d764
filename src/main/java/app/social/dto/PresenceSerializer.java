/*
 * Converts Presence values to and from an enum index, using a descriptor whose element names
 * online and offline sit at the positions of ONLINE and OFFLINE. Decoding looks the index up in
 * Presence.values(), and encoding writes the constant's ordinal, so descriptor order and enum
 * order must stay in step.
 */
package app.social.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PresenceSerializer implements GeneratedSerializer {

    public static final PresenceSerializer INSTANCE = new PresenceSerializer();
    public static final EnumDescriptor descriptor;

    static {
        // The count 2 and the element order must match the enum; adding a constant needs a
        // matching addElement.
        EnumDescriptor enumDescriptor = new EnumDescriptor("com.privonor.lib_login.entity.response.Presence", 2);
        enumDescriptor.addElement("online", false);
        enumDescriptor.addElement("offline", false);
        descriptor = enumDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Enum constants carry no child elements, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Presence.values()[decoder.decodeEnum(descriptor)];
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Presence presence = (Presence) value;
        encoder.encodeEnum(descriptor, presence.ordinal());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

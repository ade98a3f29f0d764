/*
 * Converts a friend relationship record to and from kotlinx.serialization encoders with five
 * required elements: presence, status_incoming, status_outgoing, updated and user. Presence and
 * updated are nullable, both status elements share FriendStatusResponseSerializer, and user goes
 * through UserDetailsResponse's companion serializer. deserialize collects each element as a plain
 * Object and marks it in a bit mask, then casts all five into the UserFriendsRelationship
 * constructor. serialize writes them back in index order.
 */
package app.social.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import errors.ErrorReporter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class UserFriendsRelationshipSerializer implements GeneratedSerializer {
    public static final UserFriendsRelationshipSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserFriendsRelationshipSerializer userFriendsRelationshipSerializer = new UserFriendsRelationshipSerializer();
        INSTANCE = userFriendsRelationshipSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.UserFriendsResponseRelationship", userFriendsRelationshipSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("presence", false);
        pluginGeneratedSerialDescriptor.addElement("status_incoming", false);
        pluginGeneratedSerialDescriptor.addElement("status_outgoing", false);
        pluginGeneratedSerialDescriptor.addElement("updated", false);
        // Addition order fixes indices 0 to 4, which childSerializers, deserialize and serialize
        // must all follow; false marks every element as not optional, even the nullable ones.
        pluginGeneratedSerialDescriptor.addElement("user", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers;
        KSerializer presenceSerializer = PresenceSerializer.INSTANCE;
        KSerializer statusSerializer = FriendStatusResponseSerializer.INSTANCE;
        KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Indices 0 and 3 wrap their serializers with getNullable so a null value is accepted;
        // indices 1 and 2 reuse the same status serializer.
        serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(presenceSerializer), statusSerializer, statusSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), UserDetailsResponse.Companion.serializer()};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = UserFriendsRelationshipSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        Object presence = null;
        // Bits per element: presence 1, status_incoming 2, status_outgoing 4, updated 8, user 16.
        // All five present gives 31; a payload missing only updated gives 23.
        int mask = 0;
        Object statusIncoming = null;
        Object statusOutgoing = null;
        Object updated = null;
        Object user = null;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (index == 0) {
                // Each decode call receives the value decoded so far for that element as its
                // previous value, which is null the first time.
                presence = compositeDecoder.decodeNullableSerializableElement(desc, 0, PresenceSerializer.INSTANCE, presence);
                mask |= 1;
            } else if (index == 1) {
                statusIncoming = compositeDecoder.decodeSerializableElement(desc, 1, FriendStatusResponseSerializer.INSTANCE, statusIncoming);
                mask |= 2;
            } else if (index == 2) {
                statusOutgoing = compositeDecoder.decodeSerializableElement(desc, 2, FriendStatusResponseSerializer.INSTANCE, statusOutgoing);
                mask |= 4;
            } else if (index == 3) {
                // updated is read as a nullable Double, so it can stay null even with bit 8 set.
                updated = compositeDecoder.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, updated);
                mask |= 8;
            } else if (index == 4) {
                user = compositeDecoder.decodeSerializableElement(desc, 4, UserDetailsResponse.Companion.serializer(), user);
                mask |= 16;
            } else {
                // An index outside 0 to 4 is passed to ErrorReporter.reportUnknownIndex, and
                // deserialize returns null.
                ErrorReporter.reportUnknownIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(desc);
        // The casts expect each Object to hold the type its serializer produced; absent elements
        // reach the constructor as null with their mask bit clear.
        return new UserFriendsRelationship(mask, (Presence) presence, (FriendStatusResponse) statusIncoming, (FriendStatusResponse) statusOutgoing, (Double) updated, (UserDetailsResponse) user);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserFriendsRelationship userFriendsRelationship = (UserFriendsRelationship) value;
        SerialDescriptor desc = UserFriendsRelationshipSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Nullable encoders at indices 0 and 3 let null presence and updated values be written.
        compositeEncoder.encodeNullableSerializableElement(desc, 0, PresenceSerializer.INSTANCE, userFriendsRelationship.presence);
        FriendStatusResponseSerializer statusSerializer = FriendStatusResponseSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(desc, 1, statusSerializer, userFriendsRelationship.statusIncoming);
        compositeEncoder.encodeSerializableElement(desc, 2, statusSerializer, userFriendsRelationship.statusOutgoing);
        compositeEncoder.encodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, userFriendsRelationship.updated);
        compositeEncoder.encodeSerializableElement(desc, 4, UserDetailsResponse.Companion.serializer(), userFriendsRelationship.user);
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

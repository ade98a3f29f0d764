/*
 * Converts a page of friend relationships to and from kotlinx.serialization encoders: two nullable
 * strings, next_after and next_url, plus a relationships list whose items go through
 * UserFriendsRelationshipSerializer. The descriptor built in the static block fixes indices 0 to 2
 * for every method. deserialize gathers the values along with a presence mask, and serialize
 * writes all three in index order.
 */
package app.social.dto;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import errors.ErrorReporter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UserFriendsResponseSerializer implements GeneratedSerializer {
    public static final UserFriendsResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserFriendsResponseSerializer userFriendsResponseSerializer = new UserFriendsResponseSerializer();
        INSTANCE = userFriendsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.UserFriendsResponse", userFriendsResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("next_after", false);
        pluginGeneratedSerialDescriptor.addElement("next_url", false);
        // false marks each of the three elements as not optional.
        pluginGeneratedSerialDescriptor.addElement("relationships", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer relationshipSerializer = UserFriendsRelationshipSerializer.INSTANCE;
        // Two nullable string serializers, then an ArrayListSerializer over the relationship
        // serializer, matching indices 0, 1 and 2.
        serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), new ArrayListSerializer(relationshipSerializer)};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = UserFriendsResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        Object nextAfter = null;
        boolean decoding = true;
        // Bits: next_after 1, next_url 2, relationships 4. A full payload gives 7; one with only
        // relationships gives 4.
        int mask = 0;
        Object nextUrl = null;
        Object relationships = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (index == 0) {
                nextAfter = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, nextAfter);
                mask |= 1;
            } else if (index == 1) {
                nextUrl = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nextUrl);
                mask |= 2;
            } else if (index == 2) {
                // A new ArrayListSerializer wraps the shared relationship serializer on each call;
                // the decoded list is cast to List when the response is built.
                relationships = compositeDecoder.decodeSerializableElement(desc, 2, new ArrayListSerializer(UserFriendsRelationshipSerializer.INSTANCE), relationships);
                mask |= 4;
            } else {
                // Indices beyond 2 go to ErrorReporter.reportUnknownIndex, and deserialize returns
                // null.
                ErrorReporter.reportUnknownIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(desc);
        // Constructor order is nextAfter, relationships, nextUrl, then mask, which differs from
        // element order.
        return new UserFriendsResponse((String) nextAfter, (List) relationships, (String) nextUrl, mask);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserFriendsResponse userFriendsResponse = (UserFriendsResponse) value;
        SerialDescriptor desc = UserFriendsResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both strings go through the nullable encoder, so null values can be written.
        compositeEncoder.encodeNullableSerializableElement(desc, 0, stringSerializer, userFriendsResponse.nextAfter);
        compositeEncoder.encodeNullableSerializableElement(desc, 1, stringSerializer, userFriendsResponse.nextUrl);
        compositeEncoder.encodeSerializableElement(desc, 2, new ArrayListSerializer(UserFriendsRelationshipSerializer.INSTANCE), userFriendsResponse.relationships);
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

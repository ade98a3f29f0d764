/*
 * Converts SocialFriendsResponse, a page of SocialFriend entries with paging numbers, to and from
 * a six-element structure: data, limit, offset, platform, total_count and with_xl_uid. The data
 * list is handled by an ArrayListSerializer wrapped around SocialFriendSerializer.INSTANCE, so
 * each entry goes through that serializer. The three counters are ints, platform is a nullable
 * SocialPlatform, and with_xl_uid is a nullable Boolean. deserialize gathers the values plus a bit
 * mask of elements seen and passes both to the SocialFriendsResponse constructor; serialize writes
 * the six elements in index order.
 */
package app.social.dto;

import java.util.List;

import errors.ErrorReporter;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import platform.SocialPlatform;
import platform.SocialProviderSerializer;

public final class SocialFriendsResponseSerializer implements GeneratedSerializer {
    public static final SocialFriendsResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SocialFriendsResponseSerializer friendsResponseSerializer = new SocialFriendsResponseSerializer();
        INSTANCE = friendsResponseSerializer;
        // The element count of six must equal the number of addElement calls below, which assign
        // indices 0 to 5 in call order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.SocialFriendsResponse", friendsResponseSerializer, 6);
        PluginGeneratedSerialDescriptor serialDescriptor1 = serialDescriptor;
        // Every element is marked not optional; platform and with_xl_uid are nullable only through
        // their child serializers.
        serialDescriptor1.addElement("data", false);
        serialDescriptor1.addElement("limit", false);
        serialDescriptor1.addElement("offset", false);
        serialDescriptor1.addElement("platform", false);
        serialDescriptor1.addElement("total_count", false);
        serialDescriptor1.addElement("with_xl_uid", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order: list of friends, limit, offset, nullable platform, total_count, nullable
        // Boolean. The decode switch and the encode calls use the same indices.
        return new KSerializer[]{new ArrayListSerializer(SocialFriendSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SocialProviderSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Held as Object and cast to a raw List when the response is built.
        Object friendsList = null;
        // one bit per element that was read
        int seen = 0;
        // The int elements default to 0, so an absent limit, offset or total_count shows up in the
        // mask, not in the value.
        int limit = 0;
        int offset = 0;
        int totalCount = 0;
        Object platform = null;
        Object withXlUid = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Worked example: with data, limit, offset and total_count present and platform and
            // with_xl_uid absent, the mask is 1 | 2 | 4 | 16 = 23.
            switch (decodeElementIndex) {
                // -1 is the value of CompositeDecoder.DECODE_DONE, the end-of-structure marker.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // A new ArrayListSerializer is built for this call. The list read so far is
                    // passed back as the previous value in case the key repeats.
                    friendsList = beginStructure.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(SocialFriendSerializer.INSTANCE), friendsList);
                    seen |= 1;
                    continue;
                case 1:
                    limit = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    offset = beginStructure.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    platform = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, SocialProviderSerializer.INSTANCE, platform);
                    seen |= 8;
                    continue;
                case 4:
                    totalCount = beginStructure.decodeIntElement(serialDescriptor, 4);
                    seen |= 16;
                    continue;
                case 5:
                    // with_xl_uid may be null. The result is cast to Boolean, so a missing or null
                    // value reaches the constructor as null.
                    withXlUid = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, withXlUid);
                    seen |= 32;
                    continue;
                default:
                    // An unknown index is reported, and null is returned instead of a response.
                    ErrorReporter.reportUnknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The raw List cast performs no element type check; its entries come from
        // SocialFriendSerializer.
        return new SocialFriendsResponse(seen, (List) friendsList, limit, offset, (SocialPlatform) platform, totalCount, (Boolean) withXlUid);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SocialFriendsResponse socialFriendsResponse = (SocialFriendsResponse) value;
        // Dereferencing the value makes a null argument fail with NullPointerException before
        // encoding starts.
        socialFriendsResponse.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The list is encoded entry by entry through SocialFriendSerializer, using a fresh
        // ArrayListSerializer.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, new ArrayListSerializer(SocialFriendSerializer.INSTANCE), socialFriendsResponse.friendsList);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 1, socialFriendsResponse.limit);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, socialFriendsResponse.offset);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, SocialProviderSerializer.INSTANCE, socialFriendsResponse.platform);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, socialFriendsResponse.totalCount);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, BooleanSerializer.INSTANCE, socialFriendsResponse.withXlUid);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

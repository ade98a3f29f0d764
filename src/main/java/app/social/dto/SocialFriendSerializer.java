/*
 * Converts SocialFriend to and from a six-element structure: avatar, name, platform, user_id,
 * xl_uid and tag, at indices 0 to 5. The descriptor built in the static block fixes these indices,
 * and childSerializers, the decode switch and the encode calls must all use the same order. name
 * and user_id are plain strings; the other four go through nullable serializers, with platform
 * using SocialProviderSerializer for SocialPlatform values. deserialize builds a bit mask of the
 * elements seen and hands it with the values to the SocialFriend constructor, and serialize writes
 * all six elements in index order.
 */
package app.social.dto;

import errors.ErrorReporter;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import platform.SocialPlatform;
import platform.SocialProviderSerializer;

public final class SocialFriendSerializer implements GeneratedSerializer {
    public static final SocialFriendSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SocialFriendSerializer friendSerializer = new SocialFriendSerializer();
        INSTANCE = friendSerializer;
        // Six elements. This count must equal the number of addElement calls that follow, which
        // assign indices in call order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.SocialFriend", friendSerializer, 6);
        PluginGeneratedSerialDescriptor serialDescriptor1 = serialDescriptor;
        // All six elements are marked not optional; nullability is expressed only through the
        // nullable child serializers.
        serialDescriptor1.addElement("avatar", false);
        serialDescriptor1.addElement("name", false);
        serialDescriptor1.addElement("platform", false);
        serialDescriptor1.addElement("user_id", false);
        serialDescriptor1.addElement("xl_uid", false);
        serialDescriptor1.addElement("tag", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer is shared. Only indices 1 (name) and 3 (user_id) use it without a
        // nullable wrapper.
        KSerializer serializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(serializer);
        // The order mirrors the element indices: nullable avatar, name, nullable platform,
        // user_id, nullable xl_uid, nullable tag.
        return new KSerializer[]{nullable, serializer, BuiltinSerializersKt.getNullable(SocialProviderSerializer.INSTANCE), serializer, BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // one bit per element that was read
        int seen = 0;
        // Nullable values are held as Object because the nullable decode returns Object. They are
        // cast to their real types when the SocialFriend is built.
        Object avatar = null;
        String name = null;
        Object platform = null;
        String userId = null;
        Object xlUid = null;
        Object tag = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Each case ORs in its element's bit, 1 shifted left by the index. Example: input with
            // avatar, name and user_id only gives 1 | 2 | 8 = 11; all six give 63.
            switch (decodeElementIndex) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    // continue goes back to the loop condition, which is now false, so the loop
                    // ends.
                    continue;
                case 0:
                    // The value read so far is passed back as the previous value, so a repeated
                    // key is decoded with the earlier result available.
                    avatar = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, avatar);
                    seen |= 1;
                    continue;
                case 1:
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // platform is decoded by SocialProviderSerializer and may be null. It is cast
                    // to SocialPlatform when the object is built.
                    platform = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, SocialProviderSerializer.INSTANCE, platform);
                    seen |= 4;
                    continue;
                case 3:
                    userId = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    xlUid = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, xlUid);
                    seen |= 16;
                    continue;
                case 5:
                    tag = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, tag);
                    seen |= 32;
                    continue;
                default:
                    // An unknown index is reported, and null is returned instead of a
                    // SocialFriend.
                    ErrorReporter.reportUnknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The casts turn the Object-held nullable values back into String and SocialPlatform; each
        // cast matches the serializer used for that element.
        return new SocialFriend(seen, (String) avatar, name, (SocialPlatform) platform, userId, (String) xlUid, (String) tag);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SocialFriend socialFriend = (SocialFriend) value;
        // Dereferencing the value makes a null argument fail with NullPointerException before
        // encoding starts.
        socialFriend.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written in index order 0 to 5. Nullable fields go through the nullable
        // path, so null values are handed to the encoder rather than rejected.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, socialFriend.avatar);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, socialFriend.name);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, SocialProviderSerializer.INSTANCE, socialFriend.platform);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, socialFriend.userId);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, socialFriend.xlUid);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, socialFriend.tag);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

/*
 * Reads and writes UserFromSearch as seven elements at indexes 0 to 6: a nullable avatar, a
 * boolean is_me, the last_login, nickname, registered and user_id strings, and a nullable tag. The
 * static descriptor fixes those names and indexes, and childSerializers, deserialize and serialize
 * all address elements by the same positions. deserialize accepts elements in any order, tracks
 * each one seen as a bit in a mask, and passes the mask with the values to the UserFromSearch
 * constructor. SearchUsersByNicknameResponseSerializer uses INSTANCE for each list entry.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class UserFromSearchSerializer implements GeneratedSerializer {

    /**
     * Declared above the static block so the descriptor constructor receives it rather than null.
     */
    public static final UserFromSearchSerializer INSTANCE = new UserFromSearchSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor objectDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.UserFromSearch", INSTANCE, 7);
        objectDescriptor.addElement("avatar", false);
        objectDescriptor.addElement("is_me", false);
        objectDescriptor.addElement("last_login", false);
        objectDescriptor.addElement("nickname", false);
        objectDescriptor.addElement("registered", false);
        objectDescriptor.addElement("user_id", false);
        // Index 6, the last position. Inserting an element before it would shift the indexes that
        // the switch in deserialize and the calls in serialize rely on.
        objectDescriptor.addElement("tag", false);
        descriptor = objectDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only the avatar and tag entries are nullable, matching the nullable decode and encode
        // calls at indexes 0 and 6.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
        // avatar and tag are held as Object because the nullable decode returns an untyped value;
        // they are cast to String when the object is built.
        Object avatar = null;
        boolean isMe = false;
        // bit set of the elements read so far
        int mask = 0;
        String lastLogin = null;
        String nickname = null;
        String registered = null;
        String userId = null;
        Object tag = null;

        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                // DECODE_DONE clears reading, and continue re-tests the loop condition, which ends
                // the loop.
                case CompositeDecoder.DECODE_DONE:
                    reading = 0;
                    continue;
                case 0:
                    avatar = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, avatar);
                    // Bits double per index, from 1 to 64. A reply with every element gives mask
                    // 127, and one lacking avatar and tag gives 62 (2 + 4 + 8 + 16 + 32).
                    mask |= 1;
                    break;
                case 1:
                    isMe = compositeDecoder.decodeBooleanElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    lastLogin = compositeDecoder.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    nickname = compositeDecoder.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    registered = compositeDecoder.decodeStringElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    userId = compositeDecoder.decodeStringElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    tag = compositeDecoder.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, tag);
                    mask |= 64;
                    break;
                default:
                    // Indexes outside 0 to 6 go to ErrorReporter, and null is returned without
                    // endStructure.
                    ErrorReporter.reportUnknownIndex(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(desc);
        return new UserFromSearch(mask, (String) avatar, isMe, lastLogin, nickname, registered, userId, (String) tag);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserFromSearch user = (UserFromSearch) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer instance serves both nullable elements; the rest are written with
        // direct string and boolean calls in index order.
        output.encodeNullableSerializableElement(desc, 0, stringSerializer, user.avatar);
        output.encodeBooleanElement(desc, 1, user.isMe);
        output.encodeStringElement(desc, 2, user.lastLogin);
        output.encodeStringElement(desc, 3, user.nickname);
        output.encodeStringElement(desc, 4, user.registered);
        output.encodeStringElement(desc, 5, user.userId);
        output.encodeNullableSerializableElement(desc, 6, stringSerializer, user.tag);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * Converts UserPublicInfoResponse to and from a six-element structure: avatar, last_login,
 * nickname, registered, user_id and tag at indices 0 to 5. avatar, nickname and tag are nullable
 * strings; last_login, registered and user_id are plain strings read with decodeStringElement.
 * deserialize collects the values and a bit mask of elements seen, then calls the
 * UserPublicInfoResponse constructor, whose parameter order differs from the element order and
 * puts the mask fifth. serialize writes the six fields back in index order.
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

public final class UserPublicInfoResponseSerializer implements GeneratedSerializer {
    public static final UserPublicInfoResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserPublicInfoResponseSerializer userPublicInfoResponseSerializer = new UserPublicInfoResponseSerializer();
        INSTANCE = userPublicInfoResponseSerializer;
        // The element count of six must equal the number of addElement calls below, which assign
        // indices in call order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.UserPublicInfoResponse", userPublicInfoResponseSerializer, 6);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = pluginGeneratedSerialDescriptor;
        // All six elements are marked not optional; nullability comes only from the nullable child
        // serializers.
        pluginGeneratedSerialDescriptor2.addElement("avatar", false);
        pluginGeneratedSerialDescriptor2.addElement("last_login", false);
        pluginGeneratedSerialDescriptor2.addElement("nickname", false);
        pluginGeneratedSerialDescriptor2.addElement("registered", false);
        pluginGeneratedSerialDescriptor2.addElement("user_id", false);
        pluginGeneratedSerialDescriptor2.addElement("tag", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order: nullable avatar, last_login, nullable nickname, registered, user_id,
        // nullable tag. The nullable wrappers must line up with the nullable decode and encode
        // calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        // one bit per element that was read
        int seen = 0;
        // The locals are declared in a different order from the elements. Each one is tied to its
        // element only by the case index that assigns it.
        Object avatar = null;
        String userId = null;
        Object nickname = null;
        Object tag = null;
        String lastLogin = null;
        String registered = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Bits follow the index: avatar 1, last_login 2, nickname 4, registered 8, user_id 16,
            // tag 32. Example: everything except nickname and tag gives 1 + 2 + 8 + 16 = 27.
            switch (decodeElementIndex) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    // break leaves the switch and continue skips the rest of the loop body. Both
                    // lead back to the while test, so the two forms behave the same here.
                    break;
                case 0:
                    avatar = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, avatar);
                    seen |= 1;
                    continue;
                case 1:
                    lastLogin = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    nickname = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, nickname);
                    seen |= 4;
                    continue;
                case 3:
                    registered = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    userId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    tag = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, tag);
                    seen |= 32;
                    continue;
                default:
                    ErrorReporter.reportUnknownField(decodeElementIndex);
                    // An unknown index is reported, and null is returned instead of a response.
                    return null;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask is the fifth argument, between registered and userId. Swapping two String
        // arguments would still compile but would mix up fields.
        return new UserPublicInfoResponse((String) avatar, lastLogin, (String) nickname, registered, seen, userId, (String) tag);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserPublicInfoResponse userPublicInfoResponse = (UserPublicInfoResponse) value;
        // Dereferencing the value makes a null argument fail with NullPointerException before
        // encoding starts.
        userPublicInfoResponse.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Fields are written in index order 0 to 5, which is not the constructor's parameter
        // order.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, userPublicInfoResponse.avatar);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, userPublicInfoResponse.lastLogin);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, userPublicInfoResponse.nickname);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, userPublicInfoResponse.registered);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, userPublicInfoResponse.userId);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, userPublicInfoResponse.tag);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

/*
 * Serializes UpdateUserFriendsRequest with kotlinx.serialization as two required elements, action
 * at index 0 and user at index 1. The static block builds one serializer with a descriptor
 * pointing back to it. deserialize reads elements until n returns -1, and serialize writes them in
 * index order. The user element is held in the userId field, so the serial name and the field name
 * differ.
 */
package api.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UpdateUserFriendsRequestSerializer implements GeneratedSerializer {
    public static final UpdateUserFriendsRequestSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdateUserFriendsRequestSerializer obj = new UpdateUserFriendsRequestSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor p0_ = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.UpdateUserFriendsRequest", obj, 2);
        p0_.addElement("action", false);
        p0_.addElement("user", false);
        descriptor = p0_;
    }

    @Override
    public final KSerializer[] childSerializers() {
        mf.z0_2 stringSerializer = mf.z0_2.a;
        // Positions 0 and 1, action and user, share the same object.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = UpdateUserFriendsRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.a(descriptor);
        int bitMask = 0;
        String action = null;
        // Stays null if no user element is read; the mask then has bit 2 clear, for example mask 1
        // when only action arrives.
        String userId = null;
        boolean keepGoing = true;
        while (keepGoing) {
            int n = compositeDecoder.n(descriptor);
            if (n != -1) {
                if (n != 0) {
                    if (n == 1) {
                        userId = compositeDecoder.l(descriptor, 1);
                        bitMask |= 2;
                    } else {
                        app.util.ErrorReporter.reportUnknownField(n);
                        // Any index other than 0 or 1 is reported with its value and ends the call
                        // with null.
                        return null;
                    }
                } else {
                    action = compositeDecoder.l(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                keepGoing = false;
            }
        }

        // Reached only after the loop ends normally, once n has yielded -1.
        compositeDecoder.b(descriptor);
        return new UpdateUserFriendsRequest(bitMask, action, userId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateUserFriendsRequest value = (UpdateUserFriendsRequest) obj;
        // getClass forces a NullPointerException here if obj is null, before anything is encoded.
        value.getClass();
        PluginGeneratedSerialDescriptor descriptor = UpdateUserFriendsRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.a(descriptor);
        compositeEncoder.u(descriptor, 0, value.action);
        // The user element is written from value.userId, the same field deserialize fills from
        // index 1.
        compositeEncoder.u(descriptor, 1, value.userId);
        compositeEncoder.b(descriptor);

    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return mf.n0_2.b;
    }
}

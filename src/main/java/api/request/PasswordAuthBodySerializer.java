/*
 * Maps PasswordAuthBody to and from kotlinx.serialization as two required elements, username at
 * index 0 and password at index 1. A static block creates one serializer and a descriptor
 * referring back to it. Both deserialize and serialize read and write elements by those indexes.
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

public final class PasswordAuthBodySerializer implements GeneratedSerializer {
    public static final PasswordAuthBodySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PasswordAuthBodySerializer obj = new PasswordAuthBodySerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor p0_ = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.PasswordAuthBody", obj, 2);
        p0_.addElement("username", false);
        p0_.addElement("password", false);
        descriptor = p0_;
    }

    @Override
    public final KSerializer[] childSerializers() {
        mf.z0_2 stringSerializer = mf.z0_2.a;
        // Position 0 serves username and position 1 serves password; both use the same object.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = PasswordAuthBodySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.a(descriptor);
        int bitMask = 0;
        String username = null;
        String password = null;
        boolean keepGoing = true;
        while (keepGoing) {
            // Index 0 sets bit 1 and index 1 sets bit 2, so a body with only password yields mask
            // 2 and a null username.
            int n = compositeDecoder.n(descriptor);
            if (n != -1) {
                if (n != 0) {
                    if (n == 1) {
                        password = compositeDecoder.l(descriptor, 1);
                        bitMask |= 2;
                    } else {
                        app.util.ErrorReporter.reportUnknownField(n);
                        // Any index outside 0 and 1 is reported and null is returned, skipping the
                        // b call after the loop.
                        return null;
                    }
                } else {
                    username = compositeDecoder.l(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                keepGoing = false;
            }
        }

        // Runs once after n has returned -1, before the body object is built.
        compositeDecoder.b(descriptor);
        return new PasswordAuthBody(bitMask, username, password);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PasswordAuthBody value = (PasswordAuthBody) obj;
        value.getClass();
        PluginGeneratedSerialDescriptor descriptor = PasswordAuthBodySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.a(descriptor);
        // Elements are written in index order, username then password, matching the descriptor.
        compositeEncoder.u(descriptor, 0, value.username);
        compositeEncoder.u(descriptor, 1, value.password);
        compositeEncoder.b(descriptor);

    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return mf.n0_2.b;
    }
}

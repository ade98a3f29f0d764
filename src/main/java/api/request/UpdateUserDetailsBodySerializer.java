/*
 * Moves UpdateUserDetailsBody in and out of kotlinx.serialization as four required elements,
 * first_name, gender, last_name and nickname, at indexes 0 to 3. Every element follows the same
 * pattern: m with mf.z0_2.a when decoding and f with it when encoding. childSerializers wraps that
 * object in p2.a_2.c at all four positions. deserialize keeps the values as Object, marks each
 * arrival in a bit mask and casts them to String when it builds the body.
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

public final class UpdateUserDetailsBodySerializer implements GeneratedSerializer {
    public static final UpdateUserDetailsBodySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdateUserDetailsBodySerializer obj = new UpdateUserDetailsBodySerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor p0_ = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.UpdateUserDetailsBody", obj, 4);
        p0_.addElement("first_name", false);
        p0_.addElement("gender", false);
        p0_.addElement("last_name", false);
        p0_.addElement("nickname", false);
        descriptor = p0_;
    }

    @Override
    public final KSerializer[] childSerializers() {
        mf.z0_2 stringSerializer = mf.z0_2.a;
        // Each position gets its own p2.a_2.c result, and positions must follow the addElement
        // order in the static block.
        return new KSerializer[]{p2.a_2.c(stringSerializer), p2.a_2.c(stringSerializer), p2.a_2.c(stringSerializer), p2.a_2.c(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = UpdateUserDetailsBodySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.a(descriptor);
        // Any element the input omits stays null and is passed to the constructor as null.
        Object firstName = null;
        Object gender = null;
        Object lastName = null;
        Object nickname = null;
        int bitMask = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            // Processing order follows the decoder, not the element order; each branch fills only
            // its own local, so elements may arrive in any sequence.
            int n = compositeDecoder.n(descriptor);
            if (n != -1) {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n == 3) {
                                nickname = compositeDecoder.m(descriptor, 3, mf.z0_2.a, nickname);
                                // Index i sets bit 1 << i: reading only first_name and nickname
                                // gives 1 | 8 = 9, leaving gender and lastName null.
                                bitMask |= 8;
                            } else {
                                app.util.ErrorReporter.reportUnknownField(n);
                                // An index outside 0 to 3 stops decoding at once with null, and b
                                // is not called on that path.
                                return null;
                            }
                        } else {
                            lastName = compositeDecoder.m(descriptor, 2, mf.z0_2.a, lastName);
                            bitMask |= 4;
                        }
                    } else {
                        gender = compositeDecoder.m(descriptor, 1, mf.z0_2.a, gender);
                        bitMask |= 2;
                    }
                } else {
                    firstName = compositeDecoder.m(descriptor, 0, mf.z0_2.a, firstName);
                    bitMask |= 1;
                }
            } else {
                keepGoing = false;
            }
        }

        compositeDecoder.b(descriptor);
        return new UpdateUserDetailsBody(bitMask, (String) firstName, (String) gender, (String) lastName, (String) nickname);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateUserDetailsBody value = (UpdateUserDetailsBody) obj;
        value.getClass();
        PluginGeneratedSerialDescriptor descriptor = UpdateUserDetailsBodySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.a(descriptor);
        // One local holds the shared object so all four f calls below use it.
        mf.z0_2 stringSerializer = mf.z0_2.a;
        // Null fields are handed to f as they are, and the element order 0 to 3 matches
        // deserialize.
        compositeEncoder.f(descriptor, 0, stringSerializer, value.firstName);
        compositeEncoder.f(descriptor, 1, stringSerializer, value.gender);
        compositeEncoder.f(descriptor, 2, stringSerializer, value.lastName);
        compositeEncoder.f(descriptor, 3, stringSerializer, value.nickname);
        compositeEncoder.b(descriptor);

    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return mf.n0_2.b;
    }
}

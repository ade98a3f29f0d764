/*
 * Encodes and decodes LinkEmailPasswordBody through kotlinx.serialization as four required
 * elements, email, password, promo_email_agreement and username, at indexes 0 to 3. The static
 * block pairs one serializer instance with its descriptor. childSerializers, deserialize and
 * serialize all address elements by those same indexes. Reordering the addElement calls would
 * shift every index and need matching changes in all three methods.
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

public final class LinkEmailPasswordBodySerializer implements GeneratedSerializer {
    public static final LinkEmailPasswordBodySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LinkEmailPasswordBodySerializer obj = new LinkEmailPasswordBodySerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor p0_ = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.LinkEmailPasswordBody", obj, 4);
        p0_.addElement("email", false);
        p0_.addElement("password", false);
        p0_.addElement("promo_email_agreement", false);
        p0_.addElement("username", false);
        descriptor = p0_;
    }

    @Override
    public final KSerializer[] childSerializers() {
        mf.z0_2 stringSerializer = mf.z0_2.a;
        // Array positions follow the element indexes; the object at position 2 differs from the
        // other three because promoEmailAgreement is an int.
        return new KSerializer[]{stringSerializer, stringSerializer, mf.c0_2.a, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = LinkEmailPasswordBodySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.a(descriptor);
        int bitMask = 0;
        String email = null;
        String password = null;
        String username = null;
        // Fields absent from the input keep these starting values, null for the strings and 0 for
        // promoEmailAgreement, with their bits clear in the mask.
        int promoEmailAgreement = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            // The loop ends only when n returns -1; any index other than 0 to 3 ends the whole
            // call with null instead.
            int n = compositeDecoder.n(descriptor);
            if (n != -1) {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n == 3) {
                                username = compositeDecoder.l(descriptor, 3);
                                // Each element index i sets bit 1 << i, so reading all four gives
                                // 15, and reading only email and username gives 1 | 8 = 9.
                                bitMask |= 8;
                            } else {
                                app.util.ErrorReporter.reportUnknownField(n);
                                return null;
                            }
                        } else {
                            // Read with i rather than l, matching the int field and the distinct
                            // child serializer at position 2.
                            promoEmailAgreement = compositeDecoder.i(descriptor, 2);
                            bitMask |= 4;
                        }
                    } else {
                        password = compositeDecoder.l(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    email = compositeDecoder.l(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                keepGoing = false;
            }
        }

        compositeDecoder.b(descriptor);
        // The constructor takes the mask, then the fields in element order.
        return new LinkEmailPasswordBody(bitMask, email, password, promoEmailAgreement, username);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LinkEmailPasswordBody value = (LinkEmailPasswordBody) obj;
        // Calling getClass makes a null argument throw NullPointerException before the encoder is
        // touched.
        value.getClass();
        PluginGeneratedSerialDescriptor descriptor = LinkEmailPasswordBodySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.a(descriptor);
        compositeEncoder.u(descriptor, 0, value.email);
        compositeEncoder.u(descriptor, 1, value.password);
        // Unlike the calls around it, q takes the index first and the descriptor last.
        compositeEncoder.q(2, value.promoEmailAgreement, descriptor);
        compositeEncoder.u(descriptor, 3, value.username);
        compositeEncoder.b(descriptor);

    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return mf.n0_2.b;
    }
}

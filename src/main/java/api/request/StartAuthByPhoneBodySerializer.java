/*
 * Converts StartAuthByPhoneBody to and from kotlinx.serialization as link_url, phone_number and
 * send_link at indexes 0, 1 and 2, all registered as required. The static block builds one
 * serializer and its descriptor. deserialize collects the elements in whatever order the decoder
 * yields them and builds the body once n returns -1, while serialize writes them back in index
 * order. Only link_url goes through calls that take a serializer on both sides: m when reading and
 * f when writing.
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

public final class StartAuthByPhoneBodySerializer implements GeneratedSerializer {
    public static final StartAuthByPhoneBodySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StartAuthByPhoneBodySerializer obj = new StartAuthByPhoneBodySerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor p0_ = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.StartAuthByPhoneBody", obj, 3);
        p0_.addElement("link_url", false);
        p0_.addElement("phone_number", false);
        p0_.addElement("send_link", false);
        descriptor = p0_;
    }

    @Override
    public final KSerializer[] childSerializers() {
        mf.z0_2 stringSerializer = mf.z0_2.a;
        // Position 0 wraps the object in p2.a_2.c while position 1 uses it as is; the order must
        // stay link_url, phone_number, send_link.
        return new KSerializer[]{p2.a_2.c(stringSerializer), stringSerializer, mf.f_2.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = StartAuthByPhoneBodySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.a(descriptor);
        // Held as Object across loop passes and cast to String only at construction; an unread or
        // null value stays null through the cast.
        Object linkUrl = null;
        boolean sendLink = false;
        String phoneNumber = null;
        int bitMask = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            int n = compositeDecoder.n(descriptor);
            if (n != -1) {
                if (n != 0) {
                    if (n != 1) {
                        if (n == 2) {
                            sendLink = compositeDecoder.x(descriptor, 2);
                            // With all three elements read the mask is 1 | 2 | 4 = 7; an absent
                            // send_link leaves sendLink false and bit 4 clear.
                            bitMask |= 4;
                        } else {
                            app.util.ErrorReporter.reportUnknownField(n);
                            return null;
                        }
                    } else {
                        phoneNumber = compositeDecoder.l(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    // The previous linkUrl is passed back in as the last argument, and bit 1
                    // records that index 0 was read.
                    linkUrl = compositeDecoder.m(descriptor, 0, mf.z0_2.a, linkUrl);
                    bitMask |= 1;
                }
            } else {
                keepGoing = false;
            }
        }

        compositeDecoder.b(descriptor);
        return new StartAuthByPhoneBody(bitMask, (String) linkUrl, phoneNumber, sendLink);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StartAuthByPhoneBody value = (StartAuthByPhoneBody) obj;
        value.getClass();
        PluginGeneratedSerialDescriptor descriptor = StartAuthByPhoneBodySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.a(descriptor);
        compositeEncoder.f(descriptor, 0, mf.z0_2.a, value.linkUrl);
        compositeEncoder.u(descriptor, 1, value.phoneNumber);
        // send_link is written with t, paired with the x call that reads it in deserialize.
        compositeEncoder.t(descriptor, 2, value.sendLink);
        compositeEncoder.b(descriptor);

    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return mf.n0_2.b;
    }
}

/*
 * Converts GetCodeBySocialCodeBody to and from kotlinx.serialization encoders and decoders as a
 * single required element named code at index 0. A static block builds one serializer and a
 * descriptor that points back to it. Both deserialize and serialize work against that descriptor,
 * so the element index used in each call must match the order given to addElement.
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

public final class GetCodeBySocialCodeBodySerializer implements GeneratedSerializer {
    public static final GetCodeBySocialCodeBodySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GetCodeBySocialCodeBodySerializer obj = new GetCodeBySocialCodeBodySerializer();
        instance = obj;
        // The last argument is the element count, which must equal the number of addElement calls
        // that follow; passing false to addElement marks the element as required.
        PluginGeneratedSerialDescriptor p0_ = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.GetCodeBySocialCodeBody", obj, 1);
        p0_.addElement("code", false);
        descriptor = p0_;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{mf.z0_2.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = GetCodeBySocialCodeBodySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.a(descriptor);
        // If the input holds no element for index 0, code stays null and the mask stays 0, and the
        // constructor receives both as they are.
        String code = null;
        int bitMask = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            int n = compositeDecoder.n(descriptor);
            if (n != -1) {
                if (n == 0) {
                    code = compositeDecoder.l(descriptor, 0);
                    // The mask is assigned rather than ORed: with one element it can only be 0 or
                    // 1, and a repeated code element just overwrites the earlier value.
                    bitMask = 1;
                } else {
                    app.util.ErrorReporter.reportUnknownField(n);
                    return null;
                }
            } else {
                keepGoing = false;
            }

        }
        compositeDecoder.b(descriptor);
        return new GetCodeBySocialCodeBody(bitMask, code);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetCodeBySocialCodeBody value = (GetCodeBySocialCodeBody) obj;
        value.getClass();
        PluginGeneratedSerialDescriptor descriptor = GetCodeBySocialCodeBodySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.a(descriptor);
        compositeEncoder.u(descriptor, 0, value.code);
        compositeEncoder.b(descriptor);

    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return mf.n0_2.b;
    }
}

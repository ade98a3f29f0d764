/*
 * Encodes and decodes UpdateAttributesBody through kotlinx.serialization as three required
 * elements, attributes, publisher_project_id and removing_keys, at indexes 0 to 2. deserialize
 * gathers them into Object locals and tracks which arrived in a bit mask. It casts them to List,
 * Integer and List when building the body, and serialize writes the same three in index order. The
 * two list elements are handled by v and y with a new mf.c_2 object per call, and the integer by m
 * and f.
 */
package api.request;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UpdateAttributesBodySerializer implements GeneratedSerializer {
    public static final UpdateAttributesBodySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdateAttributesBodySerializer obj = new UpdateAttributesBodySerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor p0_ = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.UpdateAttributesBody", obj, 3);
        p0_.addElement("attributes", false);
        p0_.addElement("publisher_project_id", false);
        p0_.addElement("removing_keys", false);
        descriptor = p0_;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions 0 and 2 each get their own mf.c_2 instance around the same inner object;
        // position 1 wraps mf.c0_2.a in p2.a_2.c.
        return new KSerializer[]{new mf.c_2(mf.z0_2.a), p2.a_2.c(mf.c0_2.a), new mf.c_2(mf.z0_2.a)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = UpdateAttributesBodySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.a(descriptor);
        // All three stay null until read, and a null passes through the casts at construction
        // unchanged.
        Object attributes = null;
        Object publisherProjectId = null;
        Object removingKeys = null;
        int bitMask = 0;
        boolean keepGoing = true;
        while (keepGoing) {
            int n = compositeDecoder.n(descriptor);
            if (n != -1) {
                if (n != 0) {
                    if (n != 1) {
                        if (n == 2) {
                            // A fresh mf.c_2 is built on every pass that reads index 2, and the
                            // earlier removingKeys is handed back as the last argument.
                            removingKeys = compositeDecoder.v(descriptor, 2, new mf.c_2(mf.z0_2.a), removingKeys);
                            bitMask |= 4;
                        } else {
                            app.util.ErrorReporter.reportUnknownField(n);
                            return null;
                        }
                    } else {
                        // Bit 2 marks publisher_project_id; reading only attributes and
                        // removing_keys gives mask 1 | 4 = 5 with publisherProjectId still null.
                        publisherProjectId = compositeDecoder.m(descriptor, 1, mf.c0_2.a, publisherProjectId);
                        bitMask |= 2;
                    }
                } else {
                    attributes = compositeDecoder.v(descriptor, 0, new mf.c_2(mf.z0_2.a), attributes);
                    bitMask |= 1;
                }
            } else {
                keepGoing = false;
            }
        }
        compositeDecoder.b(descriptor);
        return new UpdateAttributesBody(bitMask, (List) attributes, (Integer) publisherProjectId, (List) removingKeys);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateAttributesBody value = (UpdateAttributesBody) obj;
        value.getClass();
        PluginGeneratedSerialDescriptor descriptor = UpdateAttributesBodySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.a(descriptor);
        compositeEncoder.y(descriptor, 0, new mf.c_2(mf.z0_2.a), value.attributes);
        // The integer element is written with f and mf.c0_2.a, while both lists use y.
        compositeEncoder.f(descriptor, 1, mf.c0_2.a, value.publisherProjectId);
        compositeEncoder.y(descriptor, 2, new mf.c_2(mf.z0_2.a), value.removingKeys);
        compositeEncoder.b(descriptor);

    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return mf.n0_2.b;
    }
}

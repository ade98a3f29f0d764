// Stand-in for the stored message of a write of Cloud Firestore (firebase-firestore is not served here), filed
// under protos by its caller: a protobuf-lite message with no wire fields whose values are plain fields, so that
// its builder (com.google.protobuf.h0) works as the caller uses it.
package protos;

import com.google.protobuf.Parser;
import com.google.protobuf.h0;
import com.google.protobuf.j0_2;

public final class WriteProto extends j0_2<WriteProto, WriteProto.Builder> {
    private static final WriteProto DEFAULT_INSTANCE;
    private static volatile Parser<WriteProto> PARSER;

    static {
        WriteProto defaultInstance = new WriteProto();
        DEFAULT_INSTANCE = defaultInstance;
        j0_2.A(WriteProto.class, defaultInstance);
    }

    /** The written document's resource name. */
    public String name = "";
    /** Whether the write sets or patches the document. */
    public boolean update;
    /** The transform that the write makes, or null. */
    public DocumentTransformProto transform;
    public final ProtoList<FieldTransformProto> updateTransforms = new ProtoList<>();

    public boolean hasUpdate() {
        return update;
    }

    public boolean hasTransform() {
        return transform != null;
    }

    public DocumentTransformProto getTransform() {
        return transform != null ? transform : new DocumentTransformProto();
    }

    public static void addUpdateTransforms(WriteProto write, FieldTransformProto transform) {
        write.updateTransforms.add(transform);
    }

    /** A builder that starts from a copy of the prototype. */
    public static Builder newBuilder(WriteProto prototype) {
        Builder builder = new Builder();
        builder.start(copyOf(prototype));
        return builder;
    }

    private static WriteProto copyOf(WriteProto source) {
        WriteProto copy = new WriteProto();
        copy.name = source.name;
        copy.update = source.update;
        copy.transform = source.transform;
        copy.updateTransforms.addAll(source.updateTransforms);
        return copy;
    }

    @Override
    public final Object o(int method) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new WriteProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WriteProto> parser = PARSER;
                if (parser == null) {
                    synchronized (WriteProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends h0<WriteProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        void start(WriteProto message) {
            instance = message;
            d = message;
        }

        /** Copies the plain fields too, which the runtime's copy (no wire fields) would drop. */
        @Override
        protected void copyOnWriteInternal() {
            start(copyOf(instance));
        }
    }
}

package androidx.webkit.internal;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import model.BindingSpec;
import proto.ByteStringMessage;

/**
 * A holder that the SDKs' code builds under this name (the shrinker merged several roles into it); {@link #kind}
 * names the role and {@link #d} holds its object. Kind 1: the serializer of the ads SDK's data stores, whose message
 * is a {@link ByteStringMessage}. Kind 14: the binding that a bridge handler builds, in d. Kind 15: the ad-quality
 * SDK's registry of the server's public keys by version, in {@link #keys}. Other kinds keep the object they are
 * given (a web-message listener for kind 0, the snapshot metadata of a Games call for kind 6).
 */
public final class h implements Serializer {
    public Object d;
    public final int kind;
    public final ConcurrentHashMap keys = new ConcurrentHashMap();

    public h(int kind) {
        this(kind == 14 ? new BindingSpec() : null, kind);
    }

    public h(Object owner, int kind) {
        this.d = owner;
        this.kind = kind;
    }

    @Override
    public Object getDefaultValue() {
        return ByteStringMessage.getDefaultInstance();
    }

    @Override
    public Object readFrom(InputStream input, Continuation continuation) {
        try {
            return ByteStringMessage.getDefaultInstance().getParserForType().parseFrom(input);
        } catch (InvalidProtocolBufferException error) {
            throw rethrow(new CorruptionException("Cannot read proto.", error));
        }
    }

    @Override
    public Object writeTo(Object message, OutputStream output, Continuation continuation) {
        try {
            ((ByteStringMessage) message).writeTo(output);
        } catch (IOException error) {
            throw rethrow(error);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it, as the Kotlin interface's callers expect.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

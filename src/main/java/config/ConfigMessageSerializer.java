package config;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes the ads SDK's config store file (one {@link ConfigMessage}); a file that does
 * not parse is a {@link CorruptionException}, which the store's corruption handler answers.
 */
public final class ConfigMessageSerializer implements Serializer<ConfigMessage> {
    @Override
    public ConfigMessage getDefaultValue() {
        // The store falls back to this empty map when no file exists yet.
        return ConfigMessage.getDefaultInstance();
    }

    @Override
    public Object readFrom(InputStream input, Continuation<? super ConfigMessage> continuation) {
        try {
            return ConfigMessage.parseFrom(input);
        } catch (InvalidProtocolBufferException e) {
            // Only parse errors become CorruptionException; the parse error is kept as its cause.
            throw ConfigMessageSerializer.<RuntimeException>sneakyThrow(new CorruptionException("Cannot read proto.", e));
        }
    }

    @Override
    public Object writeTo(ConfigMessage message, OutputStream output, Continuation<? super Unit> continuation) {
        try {
            // An IOException is rethrown unchanged, so the store's update fails with it.
            message.writeTo(output);
        } catch (IOException e) {
            throw ConfigMessageSerializer.<RuntimeException>sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // The store's suspend functions declare no checked exceptions; its reader expects the
    // IOException itself.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        // The cast is erased at runtime, so any Throwable escapes without being declared.
        throw (T) t;
    }
}

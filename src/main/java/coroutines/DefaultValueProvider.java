package coroutines;

import androidx.datastore.core.CorruptionException;

import config.ConfigMessage;
import kotlin.jvm.functions.Function1;

/**
 * The new value that a data store's corruption handler writes in place of a file it cannot read;
 * {@link #kind} picks the store: 1 is the ads SDK's config store (an empty {@link ConfigMessage}).
 */
public final class DefaultValueProvider implements Function1<CorruptionException, Object> {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(CorruptionException exception) {
        // Dereferences the exception so that a null argument fails here with NullPointerException.
        exception.getClass();
        // The config store's empty message, the same shared instance on every call.
        return ConfigMessage.getDefaultInstance();
    }
}

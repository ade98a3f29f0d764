package appcontext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value read from the app's context on first request, once, then kept.
 */
public final class LazyConfigLoader implements Lazy {
    public final AdLoadHandler contextProvider;
    private final Lazy lazy;

    public LazyConfigLoader(AdLoadHandler contextProvider, Function0 initializer) {
        this.contextProvider = contextProvider;
        // Kotlin's lazy is synchronized, so the initializer completes at most once across threads.
        // If it throws, the next getValue tries again.
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}

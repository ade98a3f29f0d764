package core;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on first request, once, under a lock, then kept.
 */
public final class AdListener2 implements Lazy, Serializable {
    private final Lazy lazy;

    public AdListener2(Function0 initializer) {
        // LazyKt.lazy uses the synchronized mode: concurrent first reads run the initializer only
        // once.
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

    @Override
    public String toString() {
        // Delegates to the lazy, so printing does not force the value.
        return this.lazy.toString();
    }
}

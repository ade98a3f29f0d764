package common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value made on first use: the initializer runs once, on the first getValue, and its result is
 * kept (kotlin's synchronized lazy).
 */
public final class AdListener2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public AdListener2(Function0<?> initializer) {
        // The cast only widens the result type; LazyKt.lazy is synchronized, so concurrent
        // getValue calls run the initializer once.
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

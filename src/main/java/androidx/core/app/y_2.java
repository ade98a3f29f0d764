package androidx.core.app;

import com.ironsource.adqualitysdk.sdk.listeners.u14f4;

/**
 * The base of the ad-quality SDK's filters of found elements (fields, clients): {@link #c} is the target that a
 * filter matches each element against, {@link #s(u14f4)} tells whether an element matches.
 */
public abstract class y_2 {
    public final Object c;

    public y_2(Object target) {
        this.c = target;
    }

    public abstract boolean s(u14f4 element);
}

package ads.proxy;

import android.content.Context;

import java.util.Objects;

/**
 * Holds the shared pieces that the creators and workers reach: the handler that builds ad managers
 * and the workers that run background tasks.
 */
public final class ComponentContainer {
    public Object handler;
    public Object workers;

    /** Checks that there is a context to make an adapter for {@code format} in. */
    public static void checkAdFormat(Context context, String format) {
        // Only null is checked. The format string serves as the exception message and is never
        // compared with anything.
        Objects.requireNonNull(context, format);
    }
}

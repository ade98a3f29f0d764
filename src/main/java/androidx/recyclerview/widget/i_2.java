package androidx.recyclerview.widget;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The ad-quality SDK's cache of request keys (filed under this package by the shrinker): the entries by request id
 * in {@link #e}, each valid for {@link #d} milliseconds after it was stored.
 */
public final class i_2 {
    public final long d;
    public final ConcurrentHashMap e = new ConcurrentHashMap();

    public i_2(int maxAgeMinutes) {
        // For example, 5 minutes gives 300000 ms. A negative count gives a negative age.
        this.d = TimeUnit.MINUTES.toMillis(maxAgeMinutes);
    }
}

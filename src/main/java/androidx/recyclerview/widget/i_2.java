package androidx.recyclerview.widget;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The ad-quality SDK's cache of session keys by request id: {@link #e} holds the entries and {@link #d} is the age in
 * milliseconds after which an entry no longer counts.
 */
public final class i_2 {
    public final long d;
    public final ConcurrentHashMap e = new ConcurrentHashMap();

    /** A cache whose entries count for the given number of minutes. */
    public i_2(int minutes) {
        this.d = TimeUnit.MINUTES.toMillis(minutes);
    }
}

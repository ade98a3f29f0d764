package androidx.appcompat.widget;

/**
 * A queue of the ad-quality SDK that holds loads until their registry is ready: {@link #a} says that loads run at
 * once, {@link #b} that the queued ones are being flushed, {@link #c} is the registry it belongs to and {@link #d} the
 * list of queued entries.
 */
public final class q3_2 {
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;
}

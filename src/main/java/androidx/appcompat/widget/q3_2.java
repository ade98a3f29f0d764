package androidx.appcompat.widget;

/**
 * The ad-quality SDK's queue of ad loads that wait for the network registry (filed under this package by the
 * shrinker): the registry that owns it ({@link #c}), the waiting entries ({@link #d}), whether loads now go through
 * at once ({@link #a}) and whether the waiting ones are to be marked done as they come ({@link #b}).
 */
public final class q3_2 {
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;
}

package com.google.firebase.iid;

/**
 * A holder that the ad-quality SDK hands its tasks: two values ({@link #e}, the owner, and {@link #d}, the item it acts
 * on, such as an event handler and the expression of a click target) and the kind that names its role.
 */
public final class e_2 {
    public final Object e;
    public final Object d;
    public final int kind;
    public final boolean flag;

    public e_2(Object owner, Object item, int kind, boolean flag) {
        this.e = owner;
        this.d = item;
        this.kind = kind;
        this.flag = flag;
    }
}

package com.google.firebase.iid;

/**
 * The ad-quality SDK's pairing of an owner and a value (filed under this package by the shrinker). Kind 24: the ad
 * event handler ({@link #e}) and the script expression ({@link #d}) that decides whether a clicked view is tracked.
 */
public final class e_2 {
    public final Object d;
    public final Object e;
    public final int kind;
    public final boolean flag;

    /**
     * The owner argument goes to e and the value to d, the reverse of the argument order.
     */
    public e_2(Object owner, Object value, int kind, boolean flag) {
        this.e = owner;
        this.d = value;
        this.kind = kind;
        this.flag = flag;
    }
}

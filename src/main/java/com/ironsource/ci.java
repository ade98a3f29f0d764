package com.ironsource;

/**
 * The context that the ad-quality SDK hands its script functions and callbacks: it holds their owner in {@link #d}
 * (the ad-event handler, the script parser, the application context or a default-value provider), and {@link #kind}
 * names that role.
 */
public final class ci {
    public final Object d;
    public final int kind;

    /**
     * kind tells which type to cast d to; casting d to another role's type fails with a
     * ClassCastException.
     */
    public ci(Object owner, int kind) {
        this.d = owner;
        this.kind = kind;
    }
}

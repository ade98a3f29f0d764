package com.google.android.gms.internal.games_v2;

/**
 * A status: its code {@link #e} and message {@link #d}; {@link #kind} tells which role the status
 * plays (an HTTP answer, an init error, a download error).
 */
public final class y_2 {
    public final int e;
    public final String d;
    public final int kind;

    /**
     * The m_2 HTTP answer builds its status with kind 0.
     */
    public y_2(int e, String d, int kind) {
        this.e = e;
        this.d = d;
        this.kind = kind;
    }
}

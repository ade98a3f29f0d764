package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.games_v2.y_2;

/**
 * An HTTP answer: its body {@link #a}, how long the call took {@link #b}, and its status
 * {@link #c} (a {@link y_2} with the status code and message).
 */
public final class m_2 {
    public final String a;
    public final long b;
    public final Object c;

    /**
     * The arguments give the status code before the elapsed time, but b holds the time and c the
     * status built from the code.
     */
    public m_2(String body, int statusCode, long elapsedMillis, String message) {
        this.a = body;
        this.b = elapsedMillis;
        this.c = new y_2(statusCode, message, 0);
    }
}

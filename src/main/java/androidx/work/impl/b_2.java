/*
 * Holder that keeps a Clock so other code can read time through it.
 */
package androidx.work.impl;

import androidx.work.Clock;

public final class b_2 {
    public final Clock a;

    public b_2(Clock clock) {
        this.a = clock;
    }
}

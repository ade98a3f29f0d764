// Stand-in for an obfuscated internal class of Google Nearby (not served here): the wrapper that hands a service's
// callbacks to a listener holder.
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.internal.j_2;

public final class h1_2 {
    public final j_2 a;

    public h1_2(j_2 holder) {
        this.a = holder;
    }
}

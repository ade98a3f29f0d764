// Stand-in for an obfuscated Google Play services cloud messaging request (outside code, renamed): the request id,
// its kind and its data.
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

public final class k_2 {
    public final int a;
    public final int b;
    public final Bundle c;
    public final int d;

    public k_2(int requestId, int what, Bundle data, int flags) {
        this.a = requestId;
        this.b = what;
        this.c = data;
        this.d = flags;
    }
}

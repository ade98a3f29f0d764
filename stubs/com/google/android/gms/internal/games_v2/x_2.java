// Stand-in for an obfuscated internal class of Google Play Games services (no served version holds it under this
// name): the parcel helper. a is the flag its callers read before writing; b writes a request into a parcel (the
// stand-in's requests hold nothing, so it writes only the marker of a present value).
package com.google.android.gms.internal.games_v2;

import android.os.Parcel;

public final class x_2 {
    public static final int a = 0;

    private x_2() {
    }

    public static void b(Parcel parcel, l1 request) {
        parcel.writeInt(request == null ? 0 : 1);
    }
}

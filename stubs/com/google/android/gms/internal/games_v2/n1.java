// Stand-in for an obfuscated internal class of Google Play Games services (no served version holds it under this
// name): the service interface proxy. zza gives a parcel to write a call into, zzc makes call number code with it;
// with no service behind the stand-in, the call only recycles the parcel.
package com.google.android.gms.internal.games_v2;

import android.os.Parcel;

public class n1 {
    public Parcel zza() {
        return Parcel.obtain();
    }

    public void zzc(int code, Parcel data) {
        data.recycle();
    }
}

// Stand-in for an obfuscated internal parcelable of Google Play services (no served version holds it under this name):
// a request that is written into a parcel; it carries no fields here.
package com.google.android.gms.common.internal;

import android.os.Parcel;

public class p_2 {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

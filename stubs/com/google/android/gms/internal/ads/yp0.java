// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): the parcel that carries a request to the ads service, with its version.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class yp0 implements Parcelable {
    public static final Parcelable.Creator<yp0> CREATOR = new Parcelable.Creator<yp0>() {
        @Override
        public yp0 createFromParcel(Parcel parcel) {
            return new yp0(parcel.readInt(), parcel.createByteArray());
        }

        @Override
        public yp0[] newArray(int size) {
            return new yp0[size];
        }
    };

    public final int version;
    public final byte[] payload;

    public yp0(int version, byte[] payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeByteArray(payload);
    }
}

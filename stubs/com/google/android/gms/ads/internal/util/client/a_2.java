// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): the version of the ads client that an overlay was made by, and
// whether the overlay is to use the client jar (f).
package com.google.android.gms.ads.internal.util.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class a_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String version = null;
            boolean useClientJar = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        version = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        useClientJar = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new a_2(version, useClientJar);
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };

    public final String version;
    public final boolean f;

    public a_2(String version, boolean useClientJar) {
        this.version = version;
        this.f = useClientJar;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, version, false);
        SafeParcelWriter.writeBoolean(parcel, 3, f);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

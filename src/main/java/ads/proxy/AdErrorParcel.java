/*
 * Holds an ad error's domain and message as a parcelable. They are written as string fields 1
 * (domain) and 2 (message) inside one object header.
 */
package ads.proxy;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdErrorParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new ParcelableCreator(0);
    public final String domain;
    public final String message;

    /**
     * The first argument is the domain and the second the message. Swapping them at a call site
     * would swap their field ids on the wire.
     */
    public AdErrorParcel(String str, String str2) {
        this.domain = str;
        this.message = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = j7.b0_2.z(20293, parcel);
        j7.b0_2.q(parcel, 1, this.domain);
        j7.b0_2.q(parcel, 2, this.message);
        j7.b0_2.C(beginObjectHeader, parcel);
    }
}

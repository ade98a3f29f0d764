// Stand-in for an obfuscated class of the FIDO2 API of Google Play services (filed under x4; the served
// play-services-fido does not hold it under this name): its parcel helpers.
package x4;

import android.os.Parcel;
import android.os.Parcelable;

public final class k_2 {
    public static final int a = 0;

    private k_2() {
    }

    /** Writes a present flag and the parcelable, or an absent flag. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}

package remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a nullable parcelable argument of a binder call: a flag, 1 when the value follows.
 */
public final class ParcelHelper {
    public static final int initMarker = 1;

    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            // The flag 0 stands alone for null, and nothing of the value follows it.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(initMarker);
            value.writeToParcel(parcel, 0);
        }
    }
}

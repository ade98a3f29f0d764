// Stand-in for the safe-parcel writer of Google Play services, under the obfuscated name the app's parcels call
// (j7.b0): tagged fields, each a header int (field id in the low 16 bits, size in the high 16 bits, or 0xFFFF and the
// size in a second int) before its data; an object is a field with id 20293 around all of its fields.
// safeparcel.ParcelReader reads what it writes. Called members only.
package j7;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class b0_2 {
    private b0_2() {
    }

    /** Writes the header of field {@code id} with room for its size; hands back where its data starts. */
    public static int z(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the header of field {@code id} whose data takes {@code size} bytes. */
    public static void y(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Closes the field opened by {@link #z}: writes its size into its header. */
    public static void C(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A string field; nothing is written for null. */
    public static void q(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = z(id, parcel);
        parcel.writeString(value);
        C(start, parcel);
    }

    /** A parcelable field; nothing is written for null. */
    public static void p(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = z(id, parcel);
        value.writeToParcel(parcel, flags);
        C(start, parcel);
    }

    /** A binder field; nothing is written for null. */
    public static void k(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = z(id, parcel);
        parcel.writeStrongBinder(value);
        C(start, parcel);
    }

    /** The cached descriptor of the Commit method (the Firestore role of this merged name). */
    public static com.google.android.gms.common.api.internal.a0_2 b;
}

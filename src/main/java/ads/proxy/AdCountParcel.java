package ads.proxy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel with two ints (ids 1 and 2) and a string (id 3).
 */
public final class AdCountParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdCountParcel> CREATOR = new ParcelableCreator(3);
    public final int first;
    public final int second;
    public final String text;

    public AdCountParcel(int first, int second, String text) {
        this.first = first;
        this.second = second;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written before C closes this header with the object's length.
        int header = j7.b0_2.z(20293, parcel);
        // Each int takes a header of size 4 followed by the value.
        j7.b0_2.y(parcel, 1, 4);
        parcel.writeInt(this.first);
        j7.b0_2.y(parcel, 2, 4);
        parcel.writeInt(this.second);
        j7.b0_2.q(parcel, 3, this.text);
        j7.b0_2.C(header, parcel);
    }
}

package ads.proxy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel with two ints (ids 1 and 2), a string (id 3) and a long (id 4); the constructor takes the
 * long second.
 */
public final class AdSignalParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdSignalParcel> CREATOR = new ParcelableCreator(10);
    public final int first;
    public final long value;
    public final int second;
    public final String text;

    public AdSignalParcel(int first, long value, int second, String text) {
        this.first = first;
        this.value = value;
        this.second = second;
        this.text = text;
    }

    /**
     * Ids follow the write order, not the constructor: value, the constructor's second argument,
     * goes out last at id 4, after text at id 3.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = j7.b0_2.z(20293, parcel);
        j7.b0_2.y(parcel, 1, 4);
        parcel.writeInt(this.first);
        j7.b0_2.y(parcel, 2, 4);
        parcel.writeInt(this.second);
        j7.b0_2.q(parcel, 3, this.text);
        j7.b0_2.y(parcel, 4, 8);
        parcel.writeLong(this.value);
        j7.b0_2.C(header, parcel);
    }
}

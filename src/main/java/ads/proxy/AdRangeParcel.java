package ads.proxy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel with two ints at ids 1 and 2.
 */
public final class AdRangeParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdRangeParcel> CREATOR = new ParcelableCreator(5);
    public final int first;
    public final int second;

    public AdRangeParcel(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The value z returns is passed to C only after id 2 is written, so every field write must
     * stay between those two calls.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = j7.b0_2.z(20293, parcel);
        j7.b0_2.y(parcel, 1, 4);
        parcel.writeInt(this.first);
        j7.b0_2.y(parcel, 2, 4);
        parcel.writeInt(this.second);
        j7.b0_2.C(header, parcel);
    }
}

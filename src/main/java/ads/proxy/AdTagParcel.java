package ads.proxy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel with one int at field id 2.
 */
public final class AdTagParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdTagParcel> CREATOR = new ParcelableCreator(1);
    public final int value;

    public AdTagParcel(int value) {
        this.value = value;
    }

    /**
     * Only field id 2 is written; nothing goes out at id 1.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = j7.b0_2.z(20293, parcel);
        j7.b0_2.y(parcel, 2, 4);
        parcel.writeInt(this.value);
        j7.b0_2.C(header, parcel);
    }
}

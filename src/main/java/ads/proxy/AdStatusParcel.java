package ads.proxy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel with one status int at field id 2; the creator builds it for every kind it does not know.
 */
public final class AdStatusParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdStatusParcel> CREATOR = new ParcelableCreator(12);
    public final int status;

    public AdStatusParcel(int status) {
        this.status = status;
    }

    /**
     * Only status is written, at id 2; nothing is ever written at id 1.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = j7.b0_2.z(20293, parcel);
        j7.b0_2.y(parcel, 2, 4);
        parcel.writeInt(this.status);
        j7.b0_2.C(header, parcel);
    }
}

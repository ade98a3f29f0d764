package ads.proxy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel with one string at field id 15.
 */
public final class AdIdParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdIdParcel> CREATOR = new ParcelableCreator(6);
    public final String id;

    public AdIdParcel(String id) {
        this.id = id;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = j7.b0_2.z(20293, parcel);
        // Field 15 is the only field written.
        j7.b0_2.q(parcel, 15, this.id);
        j7.b0_2.C(header, parcel);
    }
}

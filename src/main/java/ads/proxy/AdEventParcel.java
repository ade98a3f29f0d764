package ads.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel with a name (id 1), a time (id 2), an error (id 3), extras (id 4) and four more strings
 * (ids 5 to 8).
 */
public final class AdEventParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdEventParcel> CREATOR = new ParcelableCreator(11);
    public final String name;
    public final long time;
    public final AdErrorInfoParcel error;
    public final Bundle extras;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public AdEventParcel(String name, long time, AdErrorInfoParcel error, Bundle extras, String second, String third, String fourth, String fifth) {
        this.name = name;
        this.time = time;
        this.error = error;
        this.extras = extras;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = j7.b0_2.z(20293, parcel);
        j7.b0_2.q(parcel, 1, this.name);
        // A long takes a header of size 8.
        j7.b0_2.y(parcel, 2, 8);
        parcel.writeLong(this.time);
        j7.b0_2.p(parcel, 3, this.error, flags);
        // A null extras leaves field 4 out of the parcel entirely.
        if (this.extras != null) {
            // The bundle has no fixed size, so its field is closed by C once the bundle has been
            // written.
            int start = j7.b0_2.z(4, parcel);
            parcel.writeBundle(this.extras);
            j7.b0_2.C(start, parcel);
        }
        j7.b0_2.q(parcel, 5, this.second);
        j7.b0_2.q(parcel, 6, this.third);
        j7.b0_2.q(parcel, 7, this.fourth);
        j7.b0_2.q(parcel, 8, this.fifth);
        j7.b0_2.C(header, parcel);
    }
}

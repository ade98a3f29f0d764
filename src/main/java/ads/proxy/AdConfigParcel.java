package ads.proxy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel with a string (id 1), an int (id 2), the request options (id 3), a second int (id 4) and a
 * flag (id 5).
 */
public final class AdConfigParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdConfigParcel> CREATOR = new ParcelableCreator(4);
    public final String text;
    public final int first;
    public final AdRequestOptionsParcel requestOptions;
    public final int second;
    public final boolean flag;

    public AdConfigParcel(String text, int first, AdRequestOptionsParcel requestOptions, int second, boolean flag) {
        this.text = text;
        this.first = first;
        this.requestOptions = requestOptions;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the object's header; C fills in the length at the end, so every field must be
        // written between the two calls.
        int header = j7.b0_2.z(20293, parcel);
        j7.b0_2.q(parcel, 1, this.text);
        // A fixed-size field gets a header with its size in bytes, here 4 for an int, and then the
        // value.
        j7.b0_2.y(parcel, 2, 4);
        parcel.writeInt(this.first);
        // The parcel flags are passed on to the nested options.
        j7.b0_2.p(parcel, 3, this.requestOptions, flags);
        j7.b0_2.y(parcel, 4, 4);
        parcel.writeInt(this.second);
        j7.b0_2.y(parcel, 5, 4);
        // The flag is written as an int, 1 or 0, under a 4-byte header.
        parcel.writeInt(this.flag ? 1 : 0);
        j7.b0_2.C(header, parcel);
    }
}

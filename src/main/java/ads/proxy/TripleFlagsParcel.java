/*
 * Packs three booleans into a parcelable, taken either directly or from the a, b and c fields of
 * an h3.q_2. Each is written as 1 or 0 under field ids 2, 3 and 4.
 */
package ads.proxy;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleFlagsParcel extends j4.a_2 {
    public static final Parcelable.Creator<TripleFlagsParcel> CREATOR = new ParcelableCreator(7);
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    /**
     * Field a maps to firstFlag, b to secondFlag and c to thirdFlag. For example, a=true, b=false,
     * c=true writes 1, 0 and 1 under ids 2, 3 and 4.
     */
    public TripleFlagsParcel(h3.q_2 options) {
        this(options.a, options.b, options.c);
    }

    public TripleFlagsParcel(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // each flag is written as a tagged 4-byte int field (ids 2 to 4)
        int header = j7.b0_2.z(20293, parcel);
        j7.b0_2.y(parcel, 2, 4);
        parcel.writeInt(this.firstFlag ? 1 : 0);
        j7.b0_2.y(parcel, 3, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        j7.b0_2.y(parcel, 4, 4);
        parcel.writeInt(this.thirdFlag ? 1 : 0);
        j7.b0_2.C(header, parcel);
    }
}

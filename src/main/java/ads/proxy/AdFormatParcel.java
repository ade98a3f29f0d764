package ads.proxy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The format of an ad request: a name (id 2), four ints (ids 3, 4, 6, 7), the formats it may also
 * take (id 8, read with this same creator) and eleven flags (ids 5 and 9 to 17).
 */
public final class AdFormatParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdFormatParcel> CREATOR = new ParcelableCreator(9);
    public final String name;
    public final int first;
    public final int second;
    public final boolean firstFlag;
    public final int third;
    public final int fourth;
    public final AdFormatParcel[] formats;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final boolean ninthFlag;
    public final boolean tenthFlag;

    public AdFormatParcel(String name, int first, int second, boolean firstFlag, int third, int fourth, AdFormatParcel[] formats, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, boolean ninthFlag, boolean tenthFlag) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.third = third;
        this.fourth = fourth;
        this.formats = formats;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
        this.tenthFlag = tenthFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = j7.b0_2.z(20293, parcel);
        // No field has id 1; the name is written first, as id 2.
        j7.b0_2.q(parcel, 2, this.name);
        writeInt(parcel, 3, this.first);
        writeInt(parcel, 4, this.second);
        // firstFlag sits at id 5, between the ints, and is written as 1 or 0.
        writeInt(parcel, 5, this.firstFlag ? 1 : 0);
        writeInt(parcel, 6, this.third);
        writeInt(parcel, 7, this.fourth);
        // A null formats array leaves field 8 out of the parcel.
        if (this.formats != null) {
            int start = j7.b0_2.z(8, parcel);
            // Each nested format is written through its own writeToParcel, so nesting goes as deep
            // as the array does.
            parcel.writeTypedArray(this.formats, flags);
            j7.b0_2.C(start, parcel);
        }
        writeInt(parcel, 9, this.secondFlag ? 1 : 0);
        writeInt(parcel, 10, this.thirdFlag ? 1 : 0);
        writeInt(parcel, 11, this.fourthFlag ? 1 : 0);
        writeInt(parcel, 12, this.fifthFlag ? 1 : 0);
        writeInt(parcel, 13, this.sixthFlag ? 1 : 0);
        writeInt(parcel, 14, this.seventhFlag ? 1 : 0);
        writeInt(parcel, 15, this.eighthFlag ? 1 : 0);
        writeInt(parcel, 16, this.ninthFlag ? 1 : 0);
        writeInt(parcel, 17, this.tenthFlag ? 1 : 0);
        j7.b0_2.C(header, parcel);
    }

    /**
     * Writes a field header of size 4, then the value; the size must match the int that follows.
     */
    private static void writeInt(Parcel parcel, int id, int value) {
        j7.b0_2.y(parcel, id, 4);
        parcel.writeInt(value);
    }
}

package ads.proxy;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The options of an ad request: 28 fields with ids 1 to 28, in the order of the constructor's
 * arguments.
 */
public final class AdRequestOptionsParcel extends j4.a_2 {
    public static final Parcelable.Creator<AdRequestOptionsParcel> CREATOR = new ParcelableCreator(8);
    public final int version;
    public final long firstTime;
    public final Bundle extras;
    public final int second;
    public final List firstList;
    public final boolean firstFlag;
    public final int third;
    public final boolean secondFlag;
    public final String firstText;
    public final AdIdParcel adId;
    public final Location location;
    public final String secondText;
    public final Bundle secondExtras;
    public final Bundle thirdExtras;
    public final List secondList;
    public final String thirdText;
    public final String fourthText;
    public final boolean thirdFlag;
    public final AdErrorParcel error;
    public final int fourth;
    public final String fifthText;
    public final List thirdList;
    public final int fifth;
    public final String sixthText;
    public final int sixth;
    public final long secondTime;
    public final long thirdTime;
    public final int seventh;

    /**
     * Argument order is the field-id order in writeToParcel: the n-th argument goes out at id n,
     * from version at 1 to seventh at 28.
     */
    public AdRequestOptionsParcel(int version, long firstTime, Bundle extras, int second, List firstList, boolean firstFlag, int third, boolean secondFlag, String firstText, AdIdParcel adId, Location location, String secondText, Bundle secondExtras, Bundle thirdExtras, List secondList, String thirdText, String fourthText, boolean thirdFlag, AdErrorParcel error, int fourth, String fifthText, List thirdList, int fifth, String sixthText, int sixth, long secondTime, long thirdTime, int seventh) {
        this.version = version;
        this.firstTime = firstTime;
        this.extras = extras;
        this.second = second;
        this.firstList = firstList;
        this.firstFlag = firstFlag;
        this.third = third;
        this.secondFlag = secondFlag;
        this.firstText = firstText;
        this.adId = adId;
        this.location = location;
        this.secondText = secondText;
        this.secondExtras = secondExtras;
        this.thirdExtras = thirdExtras;
        this.secondList = secondList;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.thirdFlag = thirdFlag;
        this.error = error;
        this.fourth = fourth;
        this.fifthText = fifthText;
        this.thirdList = thirdList;
        this.fifth = fifth;
        this.sixthText = sixthText;
        this.sixth = sixth;
        this.secondTime = secondTime;
        this.thirdTime = thirdTime;
        this.seventh = seventh;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from z is passed to C only after id 28, so every field write must stay between
        // the two calls.
        int header = j7.b0_2.z(20293, parcel);
        writeInt(parcel, 1, this.version);
        writeLong(parcel, 2, this.firstTime);
        writeBundle(parcel, 3, this.extras);
        writeInt(parcel, 4, this.second);
        // A null list or bundle writes nothing, not even its id, so that field is absent from the
        // parcel rather than empty.
        writeList(parcel, 5, this.firstList);
        // Booleans go out as ints: 1 for true, 0 for false.
        writeInt(parcel, 6, this.firstFlag ? 1 : 0);
        writeInt(parcel, 7, this.third);
        writeInt(parcel, 8, this.secondFlag ? 1 : 0);
        j7.b0_2.q(parcel, 9, this.firstText);
        j7.b0_2.p(parcel, 10, this.adId, flags);
        j7.b0_2.p(parcel, 11, this.location, flags);
        j7.b0_2.q(parcel, 12, this.secondText);
        writeBundle(parcel, 13, this.secondExtras);
        writeBundle(parcel, 14, this.thirdExtras);
        writeList(parcel, 15, this.secondList);
        j7.b0_2.q(parcel, 16, this.thirdText);
        j7.b0_2.q(parcel, 17, this.fourthText);
        writeInt(parcel, 18, this.thirdFlag ? 1 : 0);
        j7.b0_2.p(parcel, 19, this.error, flags);
        writeInt(parcel, 20, this.fourth);
        j7.b0_2.q(parcel, 21, this.fifthText);
        writeList(parcel, 22, this.thirdList);
        writeInt(parcel, 23, this.fifth);
        j7.b0_2.q(parcel, 24, this.sixthText);
        writeInt(parcel, 25, this.sixth);
        writeLong(parcel, 26, this.secondTime);
        writeLong(parcel, 27, this.thirdTime);
        writeInt(parcel, 28, this.seventh);
        j7.b0_2.C(header, parcel);
    }

    /**
     * Every int-sized field, flags included, goes through here with 4 after the id; long fields
     * use 8 in writeLong.
     */
    private static void writeInt(Parcel parcel, int id, int value) {
        j7.b0_2.y(parcel, id, 4);
        parcel.writeInt(value);
    }

    private static void writeLong(Parcel parcel, int id, long value) {
        j7.b0_2.y(parcel, id, 8);
        parcel.writeLong(value);
    }

    /**
     * A null bundle is skipped with no id written. A non-null one is wrapped in its own z/C pair
     * keyed by its id, the same pattern the whole parcel uses.
     */
    private static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = j7.b0_2.z(id, parcel);
            parcel.writeBundle(value);
            j7.b0_2.C(start, parcel);
        }
    }

    /**
     * This follows the same null rule as writeBundle. Parcel.writeList writes each element by its
     * type, so every element must be a type Parcel can write, or the write throws.
     */
    private static void writeList(Parcel parcel, int id, List value) {
        if (value != null) {
            int start = j7.b0_2.z(id, parcel);
            parcel.writeList(value);
            j7.b0_2.C(start, parcel);
        }
    }
}

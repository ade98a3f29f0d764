/*
 * Rebuilds ad parcel objects from field-tagged parcel data, with the target type chosen by the
 * kind given at construction. newArray and createFromParcel share one kind-to-type table: kinds 0
 * through 11 name specific classes, and any other value, negative or above 11, falls to
 * AdStatusParcel. Every createFromParcel branch follows the same path: ParcelReader gives the
 * object's end position, and a loop reads field headers until that position. Known ids are read
 * into locals, unknown ids are skipped, and ensureAtEnd runs before the locals reach the
 * constructor. Several branches read nested objects through other CREATOR fields.
 */
package ads.proxy;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class ParcelableCreator implements Parcelable.Creator {

    // Selects which parcel type this creator builds.
    public final int kind;

    /**
     * Kind is stored without a range check; an out-of-range value is not rejected here but selects
     * AdStatusParcel in both methods.
     */
    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        // These cases must stay aligned with createFromParcel below, so that an array from this
        // creator can hold what it builds; for example, kind 3 gives AdCountParcel[size] here and
        // AdCountParcel objects there.
        switch (kind) {
            case 0:
                return new AdErrorParcel[size];
            case 1:
                return new AdTagParcel[size];
            case 2:
                return new AdErrorInfoParcel[size];
            case 3:
                return new AdCountParcel[size];
            case 4:
                return new AdConfigParcel[size];
            case 5:
                return new AdRangeParcel[size];
            case 6:
                return new AdIdParcel[size];
            case 7:
                return new TripleFlagsParcel[size];
            case 8:
                return new AdRequestOptionsParcel[size];
            case 9:
                return new AdFormatParcel[size];
            case 10:
                return new AdSignalParcel[size];
            case 11:
                return new AdEventParcel[size];
            default:
                // Any kind outside 0 to 11 lands here, matching the default branch of
                // createFromParcel.
                return new AdStatusParcel[size];
        }
    }

    /**
     * Each branch reads one object starting at the parcel's current position. A field absent from
     * the data keeps the default set before the loop (null, 0 or false), so an object with no
     * fields still builds.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // readObjectEnd returns the position where this object's data stops, and the loop
                // below runs only while dataPosition is below it, instead of reading on into
                // whatever follows.
                int end = ParcelReader.readObjectEnd(parcel);
                String first = null;
                String second = null;
                // The loop has no field count and relies on every reader advancing dataPosition.
                // An object with zero fields skips the loop entirely and builds
                // AdErrorParcel(null, null).
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id, so
                    // a header of 0x00080002 selects field 2; the full header is still passed to
                    // the reader.
                    char field = (char) header;
                    if (field == 1) {
                        // If field 1 appears twice, the later value overwrites the earlier one;
                        // this holds for every field in every branch, since each read is a plain
                        // assignment.
                        first = ParcelReader.readString(header, parcel);
                    } else if (field != 2) {
                        // Unknown ids are skipped rather than rejected, so data carrying extra
                        // fields still parses into the two known strings.
                        ParcelReader.skipField(header, parcel);
                    } else {
                        second = ParcelReader.readString(header, parcel);
                    }
                }
                // ensureAtEnd receives the end from this branch's own readObjectEnd call, and
                // construction is reached only if it returns without throwing.
                ParcelReader.ensureAtEnd(end, parcel);
                // Field 1 becomes the first constructor argument and field 2 the second, whatever
                // order they arrived in.
                return new AdErrorParcel(first, second);
            }
            case 1: {
                int end = ParcelReader.readObjectEnd(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 2 is read here and there is no field 1, so a header with id 1 is
                    // skipped like any unknown id and value stays 0.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        value = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AdTagParcel(value);
            }
            // Error info can nest: field 4 is read with AdErrorInfoParcel.CREATOR, the same type
            // this branch builds, so each nested cause is read through that creator one level at a
            // time until a level has no field 4 and its cause stays null.
            case 2: {
                int end = ParcelReader.readObjectEnd(parcel);
                AdErrorInfoParcel cause = null;
                IBinder binder = null;
                String first = null;
                String second = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        first = ParcelReader.readString(header, parcel);
                    } else if (field == 3) {
                        second = ParcelReader.readString(header, parcel);
                    } else if (field == 4) {
                        // readParcelable takes the parcel before the header, the reverse of the
                        // scalar readers; keep this order when adding nested fields.
                        cause = (AdErrorInfoParcel) ParcelReader.readParcelable(parcel, header, AdErrorInfoParcel.CREATOR);
                    } else if (field != 5) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        // Field 5 holds an IBinder, which is stored as returned and passed last to
                        // the constructor.
                        binder = ParcelReader.readBinder(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor order is code, first, second, cause, binder, which matches ids 1
                // through 5.
                return new AdErrorInfoParcel(code, first, second, cause, binder);
            }
            // Ids 1 and 2 fill the two ints and id 3 the text, and the constructor order matches
            // that id order.
            case 3: {
                int end = ParcelReader.readObjectEnd(parcel);
                int firstInt = 0;
                int secondInt = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstInt = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        secondInt = ParcelReader.readInt(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        text = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AdCountParcel(firstInt, secondInt, text);
            }
            // Wire ids and constructor order line up: 1 text, 2 firstInt, 3 nested request
            // options, 4 secondInt, 5 flag. Field 3 goes through AdRequestOptionsParcel.CREATOR,
            // the type kind 8 builds, so a config object carries a full request-options object
            // inside it.
            case 4: {
                int end = ParcelReader.readObjectEnd(parcel);
                int firstInt = 0;
                String text = null;
                AdRequestOptionsParcel requestOptions = null;
                int secondInt = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        text = ParcelReader.readString(header, parcel);
                    } else if (field == 2) {
                        firstInt = ParcelReader.readInt(header, parcel);
                    } else if (field == 3) {
                        requestOptions = (AdRequestOptionsParcel) ParcelReader.readParcelable(parcel, header, AdRequestOptionsParcel.CREATOR);
                    } else if (field == 4) {
                        secondInt = ParcelReader.readInt(header, parcel);
                    } else if (field != 5) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AdConfigParcel(text, firstInt, requestOptions, secondInt, flag);
            }
            // Two ints sit at ids 1 and 2; with neither present, the result is AdRangeParcel(0,
            // 0).
            case 5: {
                int end = ParcelReader.readObjectEnd(parcel);
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstInt = ParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        secondInt = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AdRangeParcel(firstInt, secondInt);
            }
            case 6: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The single known field sits at id 15, not 1, so data whose only header has
                    // id 1 yields an AdIdParcel with null text.
                    if (((char) header) != 15) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        text = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AdIdParcel(text);
            }
            case 7: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Ids start at 2 here: ids 2, 3 and 4 map to the first, second and third flag,
                    // and any other id, including 1, is skipped.
                    if (field == 2) {
                        firstFlag = ParcelReader.readBoolean(header, parcel);
                    } else if (field == 3) {
                        secondFlag = ParcelReader.readBoolean(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        thirdFlag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The three flags default to false, so an empty object gives
                // TripleFlagsParcel(false, false, false).
                return new TripleFlagsParcel(firstFlag, secondFlag, thirdFlag);
            }
            case 8: {
                // Request options are the widest branch, with 28 ids from 1 to 28, each mapped to
                // one local. The constructor receives them in id order, so argument n is field n.
                // When adding a field, add a local, a case and a constructor argument in the
                // matching position.
                int end = ParcelReader.readObjectEnd(parcel);
                int firstInt = 0;
                long firstLong = 0;
                Bundle firstBundle = null;
                int secondInt = 0;
                ArrayList firstList = null;
                boolean firstFlag = false;
                int thirdInt = 0;
                boolean secondFlag = false;
                String firstText = null;
                AdIdParcel adIdParcel = null;
                Location location = null;
                String secondText = null;
                Bundle secondBundle = null;
                Bundle thirdBundle = null;
                ArrayList secondList = null;
                String thirdText = null;
                String fourthText = null;
                boolean thirdFlag = false;
                AdErrorParcel adErrorParcel = null;
                int fourthInt = 0;
                String fifthText = null;
                ArrayList thirdList = null;
                int fifthInt = 0;
                String sixthText = null;
                int sixthInt = 0;
                long secondLong = 0;
                long thirdLong = 0;
                int seventhInt = 0;
                // Each of the 28 locals keeps its default when its id is absent; for example, data
                // with only ids 1 and 9 yields an object whose other 26 values are 0, false or
                // null.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            firstLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            firstBundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case 4:
                            secondInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            // Lists come back as raw ArrayList from readList, and ids 5, 15 and 22
                            // all use it.
                            firstList = ParcelReader.readList(header, parcel);
                            break;
                        case 6:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            thirdInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 8:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 9:
                            firstText = ParcelReader.readString(header, parcel);
                            break;
                        case 10:
                            // Ids 10, 11 and 19 hold nested objects read through their own
                            // creators: AdIdParcel (the kind 6 type), the platform Location, and
                            // AdErrorParcel (the kind 0 type).
                            adIdParcel = (AdIdParcel) ParcelReader.readParcelable(parcel, header, AdIdParcel.CREATOR);
                            break;
                        case 11:
                            location = (Location) ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            secondText = ParcelReader.readString(header, parcel);
                            break;
                        case 13:
                            secondBundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case 14:
                            thirdBundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case 15:
                            secondList = ParcelReader.readList(header, parcel);
                            break;
                        case 16:
                            thirdText = ParcelReader.readString(header, parcel);
                            break;
                        case 17:
                            fourthText = ParcelReader.readString(header, parcel);
                            break;
                        case 18:
                            thirdFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 19:
                            adErrorParcel = (AdErrorParcel) ParcelReader.readParcelable(parcel, header, AdErrorParcel.CREATOR);
                            break;
                        case 20:
                            fourthInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 21:
                            fifthText = ParcelReader.readString(header, parcel);
                            break;
                        case 22:
                            thirdList = ParcelReader.readList(header, parcel);
                            break;
                        case 23:
                            fifthInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 24:
                            sixthText = ParcelReader.readString(header, parcel);
                            break;
                        case 25:
                            sixthInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 26:
                            secondLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 27:
                            thirdLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 28:
                            seventhInt = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            // Unknown ids, including 0 and anything above 28, are skipped instead
                            // of failing the whole read.
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AdRequestOptionsParcel(firstInt, firstLong, firstBundle, secondInt, firstList, firstFlag, thirdInt, secondFlag, firstText, adIdParcel, location, secondText, secondBundle, thirdBundle, secondList, thirdText, fourthText, thirdFlag, adErrorParcel, fourthInt, fifthText, thirdList, fifthInt, sixthText, sixthInt, secondLong, thirdLong, seventhInt);
            }
            // Format ids run from 2 to 17, with no id 1. The character cases '\t', '\n', '\f' and
            // '\r' are ids 9, 10, 12 and 13, so together with the numeric cases every id from 2 to
            // 17 has a case.
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text = null;
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                int thirdInt = 0;
                int fourthInt = 0;
                AdFormatParcel[] formats = null;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                boolean seventhFlag = false;
                boolean eighthFlag = false;
                boolean ninthFlag = false;
                boolean tenthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 3:
                            firstInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            secondInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            thirdInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            fourthInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 8:
                            // Id 8 is an array of AdFormatParcel, the type this same kind builds,
                            // so one format can contain nested formats, each read through
                            // AdFormatParcel.CREATOR.
                            formats = (AdFormatParcel[]) ParcelReader.readTypedArray(parcel, header, AdFormatParcel.CREATOR);
                            break;
                        case '\t':
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\n':
                            thirdFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 11:
                            fourthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\f':
                            fifthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case '\r':
                            sixthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 14:
                            seventhFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            eighthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 16:
                            ninthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 17:
                            tenthFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            // Id 0, id 1 and ids from 18 up are skipped.
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor arguments follow id order, 2 through 17.
                return new AdFormatParcel(text, firstInt, secondInt, firstFlag, thirdInt, fourthInt, formats, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag, tenthFlag);
            }
            // Constructor order differs from id order here: ids 1, 2, 3 and 4 hold firstInt,
            // secondInt, text and firstLong, but the constructor takes (firstInt, firstLong,
            // secondInt, text). So the id-4 long goes second and the id-3 string goes last.
            case 10: {
                int end = ParcelReader.readObjectEnd(parcel);
                long firstLong = 0;
                String text = null;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstInt = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        secondInt = ParcelReader.readInt(header, parcel);
                    } else if (field == 3) {
                        text = ParcelReader.readString(header, parcel);
                    } else if (field != 4) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        firstLong = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AdSignalParcel(firstInt, firstLong, secondInt, text);
            }
            // Ids 1 to 8 feed the constructor in id order: id 2 is the long, id 3 a nested
            // AdErrorInfoParcel (the kind 2 type), id 4 a Bundle, and the rest are strings.
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                String firstText = null;
                AdErrorInfoParcel adErrorInfoParcel = null;
                Bundle bundle = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                long firstLong = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = ParcelReader.readString(header, parcel);
                            break;
                        case 2:
                            firstLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            adErrorInfoParcel = (AdErrorInfoParcel) ParcelReader.readParcelable(parcel, header, AdErrorInfoParcel.CREATOR);
                            break;
                        case 4:
                            bundle = ParcelReader.readBundle(header, parcel);
                            break;
                        case 5:
                            secondText = ParcelReader.readString(header, parcel);
                            break;
                        case 6:
                            thirdText = ParcelReader.readString(header, parcel);
                            break;
                        case 7:
                            fourthText = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            fifthText = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            // Ids above 8 are skipped, so only the first eight ids reach the
                            // constructor.
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AdEventParcel(firstText, firstLong, adErrorInfoParcel, bundle, secondText, thirdText, fourthText, fifthText);
            }
            // Reached for any kind other than 0 to 11, for example 12 or -1. Like kind 1, it reads
            // only an int at id 2, but it builds AdStatusParcel instead of AdTagParcel.
            default: {
                int end = ParcelReader.readObjectEnd(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        value = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AdStatusParcel(value);
            }
        }
    }
}

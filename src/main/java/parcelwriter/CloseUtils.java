package parcelwriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Writes safe-parcel fields: each field is an id and a size in one int, then its data; an object
 * is a header whose size is filled in when it is finished. Null values are left out.
 */
public final class CloseUtils {

  private CloseUtils() {
  }

  /** Starts an object under the header id given; returns the position that finishObjectHeader takes. */
  public static int beginObjectHeader(int id, Parcel parcel) {
    // The long form of the header: the size follows in its own int, written as 0 here. For
    // example, id 1 gives 0xFFFF0001.
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    // This is the position after the size slot; finishObjectHeader fills that slot with the bytes
    // written since.
    return parcel.dataPosition();
  }

  public static void finishObjectHeader(int start, Parcel parcel) {
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  /** Writes the header of a field of a fixed size. */
  public static void writeHeader(Parcel parcel, int id, int size) {
    // A size of 0xFFFF or more does not fit in the upper 16 bits, so it takes the long form.
    if (size >= 0xFFFF) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(size);
    } else {
      // Short form: size in the high 16 bits, id in the low. For example, id 2 and size 4 give
      // 0x00040002.
      parcel.writeInt(size << 16 | id);
    }
  }

  public static void writeString(Parcel parcel, int id, String value) {
    // The false flag, here and below, makes a null value write nothing, not even a header.
    SafeParcelWriter.writeString(parcel, id, value, false);
  }

  public static void writeBooleanObject(Parcel parcel, int id, Boolean value) {
    SafeParcelWriter.writeBooleanObject(parcel, id, value, false);
  }

  public static void writeIntegerObject(Parcel parcel, int id, Integer value) {
    SafeParcelWriter.writeIntegerObject(parcel, id, value, false);
  }

  public static void writeDoubleObject(Parcel parcel, int id, Double value) {
    SafeParcelWriter.writeDoubleObject(parcel, id, value, false);
  }

  public static void writeByteArray(Parcel parcel, int id, byte[] value) {
    SafeParcelWriter.writeByteArray(parcel, id, value, false);
  }

  public static void writeByteArrayArray(Parcel parcel, int id, byte[][] value) {
    SafeParcelWriter.writeByteArrayArray(parcel, id, value, false);
  }

  public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
    SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
  }

  public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
    SafeParcelWriter.writeTypedList(parcel, id, value, false);
  }
}

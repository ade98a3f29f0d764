/*
 * Wraps one boolean so it can be compared, hashed and written into a Parcel as a single field.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import java.util.Arrays;

import app.overlay.MultiParcelCreator;
import parcelwriter.CloseUtils;

public final class BooleanValue extends ParcelableBase {

  public static final Parcelable.Creator<BooleanValue> CREATOR = new MultiParcelCreator(18);
  /**
   * The encapsulated boolean value.
   */
  public final boolean value;

  public BooleanValue(boolean value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof BooleanValue)) {
      return false;
    }

    BooleanValue other = (BooleanValue) obj;
    return value == other.value;
  }

  @Override
  public int hashCode() {
    // The boolean is boxed, so true hashes to 31 + 1231 = 1262 and false to 31 + 1237 = 1268.
    return Arrays.hashCode(new Object[]{value});
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);

    // Field 1 is declared 4 bytes long and holds the boolean as an int, 1 or 0.
    CloseUtils.writeHeader(parcel, 1, 4);
    parcel.writeInt(value ? 1 : 0);

    CloseUtils.finishObjectHeader(p, parcel);
  }
}

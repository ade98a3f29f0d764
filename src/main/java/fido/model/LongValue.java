/*
 * Wraps one long so it can be compared, hashed and written into a Parcel as a single field.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import java.util.Arrays;

import app.overlay.MultiParcelCreator;
import parcelwriter.CloseUtils;

public final class LongValue extends ParcelableBase {

  public static final Parcelable.Creator<LongValue> CREATOR = new MultiParcelCreator(17);
  /**
   * The encapsulated long value.
   */
  public final long value;

  public LongValue(long value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof LongValue)) {
      return false;
    }

    LongValue other = (LongValue) obj;
    return value == other.value;
  }

  @Override
  public int hashCode() {
    // The long is boxed into a one-element array, so the hash is 31 plus Long.hashCode; a value of
    // 0 hashes to 31.
    return Arrays.hashCode(new Object[]{value});
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);

    // Field 1 is declared 8 bytes long to match the writeLong that follows.
    CloseUtils.writeHeader(parcel, 1, 8);
    parcel.writeLong(value);

    CloseUtils.finishObjectHeader(p, parcel);
  }
}

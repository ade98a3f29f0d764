/*
 * Wraps one non-null string so it can be compared, hashed and written into a Parcel as field 1.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import parcelable.ParcelableBase;

import java.util.Arrays;

import app.overlay.MultiParcelCreator;
import parcelwriter.CloseUtils;

public final class StringValue extends ParcelableBase {

  public static final Parcelable.Creator<StringValue> CREATOR = new MultiParcelCreator(20);

  public final String value;

  public StringValue(String value) {
    // Null is rejected here, which lets equals call value.equals without a null check.
    Preconditions.checkNotNull(value);
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof StringValue)) {
      return false;
    }

    StringValue other = (StringValue) obj;
    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    // The hash is 31 plus the string's own hashCode; for example, "a" gives 31 + 97 = 128.
    return Arrays.hashCode(new Object[]{value});
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);

    CloseUtils.writeString(parcel, 1, value);

    CloseUtils.finishObjectHeader(p, parcel);
  }
}

/*
 * Keeps an array of byte arrays read in pairs, checks its shape once in the constructor, and
 * writes it to a Parcel as one field.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import parcelable.ParcelableBase;

import java.util.Arrays;

import app.overlay.MultiParcelCreator;
import parcelwriter.CloseUtils;

/**
 * Byte arrays taken in pairs; the second array of each pair is 32 or 64 bytes long.
 */
public final class ByteArrayPairs extends ParcelableBase {

  public static final Parcelable.Creator<ByteArrayPairs> CREATOR = new MultiParcelCreator(21);
  public final byte[][] pairs;

  public ByteArrayPairs(byte[][] pairs) {
    Preconditions.checkArgument(pairs != null);
    // This parses as (length & 1) ^ 1, which is 1 only for an even length: 4 passes, 3 fails, and
    // an empty array passes and skips the loop.
    Preconditions.checkArgument(1 == (pairs.length & 1 ^ 1));
    for (int i = 0; i < pairs.length; i += 2) {
      // Only the very first array may be null; the first array of every later pair must be
      // non-null.
      Preconditions.checkArgument(i == 0 || pairs[i] != null);
      int valueIndex = i + 1;
      Preconditions.checkArgument(pairs[valueIndex] != null);
      int length = pairs[valueIndex].length;
      Preconditions.checkArgument(length == 32 || length == 64);
    }
    // The caller's array is stored as given, so later changes by the caller alter this object.
    this.pairs = pairs;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ByteArrayPairs)) {
      return false;
    }

    ByteArrayPairs other = (ByteArrayPairs) obj;
    return Arrays.deepEquals(this.pairs, other.pairs);
  }

  @Override
  public int hashCode() {
    byte[][] countryBytePairs = this.pairs;
    int hash = 0;
    // XOR of the per-array hashes ignores order, so reordered arrays hash alike while deepEquals
    // still tells them apart.
    for (byte[] p : countryBytePairs) {
      hash ^= Arrays.hashCode(p);
    }
    return hash;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);

    CloseUtils.writeByteArrayArray(parcel, 1, pairs);

    CloseUtils.finishObjectHeader(p, parcel);
  }
}

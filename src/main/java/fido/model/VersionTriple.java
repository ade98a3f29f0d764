/*
 * Holds a major, minor and patch number, compares and hashes by all three, and writes each into a
 * Parcel as a separate int field.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import java.util.Arrays;

import parcelwriter.CloseUtils;

public final class VersionTriple extends ParcelableBase {

  public static final Parcelable.Creator<VersionTriple> CREATOR = new CreatorFactory(6);

  public final int major;

  public final short minor;

  public final short patch;

  public VersionTriple(int major, short minor, short patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof VersionTriple)) {
      return false;
    }

    VersionTriple other = (VersionTriple) obj;
    return major == other.major
      && minor == other.minor
      && patch == other.patch;
  }

  @Override
  public int hashCode() {
    // The parts are boxed as Integer, Short and Short. For 1, 0, 0 the hash is ((31 + 1) * 31 + 0)
    // * 31 + 0 = 30752.
    return Arrays.hashCode(new Object[]{major, minor, patch});
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);

    CloseUtils.writeHeader(parcel, 1, 4);
    parcel.writeInt(major);

    CloseUtils.writeHeader(parcel, 2, 4);
    // minor and patch are shorts widened to int, so each takes a 4-byte field and a negative short
    // keeps its sign.
    parcel.writeInt(minor);

    CloseUtils.writeHeader(parcel, 3, 4);
    parcel.writeInt(patch);

    CloseUtils.finishObjectHeader(p, parcel);
  }
}

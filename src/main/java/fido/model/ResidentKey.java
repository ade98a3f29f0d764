package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether a discoverable (resident) credential is wanted, sent through a Parcel as its name (app.overlay.MultiParcelCreator reads it back).
 */
public enum ResidentKey implements Parcelable {
  RESIDENT_KEY_DISCOURAGED("discouraged"),
  RESIDENT_KEY_PREFERRED("preferred"),
  RESIDENT_KEY_REQUIRED("required");

  public final String value;

  ResidentKey(String value) {
    this.value = value;
  }

  /**
   * The match is on the lower-case values only, so fromString("RESIDENT_KEY_REQUIRED") throws, as
   * does null.
   */
  public static ResidentKey fromString(String value) throws ResidentKeyParseException {
    for (ResidentKey v : values()) {
      if (v.value.equals(value)) {
        return v;
      }
    }
    throw new ResidentKeyParseException(String.format("ResidentKey %s not supported", value));
  }

  @Override
  public String toString() {
    return value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This writes the value string, e.g. "preferred", not the constant name.
    parcel.writeString(value);
  }
}

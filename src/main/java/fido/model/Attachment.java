package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the authenticator sits: on the platform or roaming, sent through a Parcel as its name (app.overlay.MultiParcelCreator reads it back).
 */
public enum Attachment implements Parcelable {
  PLATFORM("platform"),
  CROSS_PLATFORM("cross-platform");

  public final String value;

  Attachment(String value) {
    this.value = value;
  }

  public static Attachment fromString(String value) throws AttachmentParseException {
    for (Attachment v : values()) {
      // An exact, case-sensitive match on the name. A null name matches nothing and throws.
      if (v.value.equals(value)) {
        return v;
      }
    }
    throw new AttachmentParseException(String.format("Attachment %s not supported", value));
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
    // Only the name is written, which is the form fromString accepts.
    parcel.writeString(value);
  }
}

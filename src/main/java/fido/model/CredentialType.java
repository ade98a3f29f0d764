package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type of a credential, sent through a Parcel as its name (app.overlay.MultiParcelCreator reads it back).
 */
public enum CredentialType implements Parcelable {
  PUBLIC_KEY("public-key");

  public final String value;

  CredentialType(String value) {
    this.value = value;
  }

  /**
   * The match is exact and case-sensitive on the value. fromString("public-key") gives PUBLIC_KEY,
   * while "PUBLIC_KEY" or null throws.
   */
  public static CredentialType fromString(String value) throws CredentialTypeParseException {
    for (CredentialType v : values()) {
      if (v.value.equals(value)) {
        return v;
      }
    }
    throw new CredentialTypeParseException(String.format("CredentialType %s not supported", value));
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
    // This writes the value string, e.g. "public-key", not the constant name.
    parcel.writeString(value);
  }
}

package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import app.overlay.MultiParcelCreator;
import parcelwriter.CloseUtils;

/**
 * One credential type and COSE algorithm number that a relying party accepts.
 */
public final class CredentialParameters extends ParcelableBase {

  public static final Parcelable.Creator<CredentialParameters> CREATOR = new MultiParcelCreator(25);

  public final String type;
  public final Integer algorithm;

  /**
   * algorithm is boxed and may be null.
   */
  public CredentialParameters(String type, Integer algorithm) {
    this.type = type;
    this.algorithm = algorithm;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    CloseUtils.writeString(parcel, 2, type);
    // It uses the Integer-object writer because algorithm is boxed, not an int.
    CloseUtils.writeIntegerObject(parcel, 3, algorithm);
    CloseUtils.finishObjectHeader(p, parcel);
  }
}

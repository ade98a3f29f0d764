package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import parcelwriter.CloseUtils;

/**
 * Extension inputs of a credential request: the legacy app id.
 */
public final class ExtensionInputs extends ParcelableBase {

  /**
   * The Creator comes from CreatorFactory; this class only writes.
   */
  public static final Parcelable.Creator<ExtensionInputs> CREATOR = new CreatorFactory(3);

  public final String appId;

  public ExtensionInputs(String appId) {
    this.appId = appId;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Only field 2 is written, and the begin/finish pair must enclose it.
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    CloseUtils.writeString(parcel, 2, appId);
    CloseUtils.finishObjectHeader(p, parcel);
  }
}

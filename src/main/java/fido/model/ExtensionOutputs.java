package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import parcelwriter.CloseUtils;

/**
 * Extension outputs of a credential: whether the legacy app id was used.
 */
public final class ExtensionOutputs extends ParcelableBase {

  public static final Parcelable.Creator<ExtensionOutputs> CREATOR = new CreatorFactory(4);

  /**
   * Boxed, so it can hold true, false or null.
   */
  public final Boolean appIdUsed;

  public ExtensionOutputs(Boolean appIdUsed) {
    this.appIdUsed = appIdUsed;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    // It uses the Boolean-object writer because appIdUsed is boxed.
    CloseUtils.writeBooleanObject(parcel, 2, appIdUsed);
    CloseUtils.finishObjectHeader(p, parcel);
  }
}

package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import app.overlay.MultiParcelCreator;
import parcelwriter.CloseUtils;

/**
 * Parcelable holder of one on/off setting.
 */
public final class BooleanSetting extends ParcelableBase {

  public static final Parcelable.Creator<BooleanSetting> CREATOR = new MultiParcelCreator(16);

  public final boolean value;

  public BooleanSetting(boolean value) {
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    CloseUtils.writeHeader(parcel, 1, 4);
    // Written as an int: 1 for true, 0 for false.
    parcel.writeInt(value ? 1 : 0);
    CloseUtils.finishObjectHeader(p, parcel);
  }
}

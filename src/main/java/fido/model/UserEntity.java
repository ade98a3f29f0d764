package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import app.overlay.MultiParcelCreator;
import parcelwriter.CloseUtils;

/**
 * The user a credential is made for: id bytes, name, icon and display name.
 */
public final class UserEntity extends ParcelableBase {

  /**
   * The Creator comes from MultiParcelCreator; fields 2 to 5 must keep matching what it reads.
   */
  public static final Parcelable.Creator<UserEntity> CREATOR = new MultiParcelCreator(28);

  public final String name;
  public final String icon;
  public final String displayName;
  public final byte[] id;

  /**
   * The array is kept as given, not copied.
   */
  public UserEntity(String name, String icon, String displayName, byte[] id) {
    this.name = name;
    this.icon = icon;
    this.displayName = displayName;
    this.id = id;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    // id is written first as field 2 although it is the last constructor argument, so field
    // numbers do not follow argument order.
    CloseUtils.writeByteArray(parcel, 2, id);
    CloseUtils.writeString(parcel, 3, name);
    CloseUtils.writeString(parcel, 4, icon);
    CloseUtils.writeString(parcel, 5, displayName);
    CloseUtils.finishObjectHeader(p, parcel);
  }
}

package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import app.overlay.MultiParcelCreator;
import parcelwriter.CloseUtils;

/**
 * The relying party a credential is made for: its id, name and icon.
 */
public final class RelyingPartyEntity extends ParcelableBase {

  /**
   * The Creator comes from MultiParcelCreator; fields 2 to 4 must keep matching what it reads.
   */
  public static final Parcelable.Creator<RelyingPartyEntity> CREATOR = new MultiParcelCreator(26);

  public final String id;
  public final String name;
  public final String icon;

  public RelyingPartyEntity(String id, String name, String icon) {
    this.id = id;
    this.name = name;
    this.icon = icon;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The field numbers follow declaration order: id is 2, name is 3 and icon is 4.
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    CloseUtils.writeString(parcel, 2, id);
    CloseUtils.writeString(parcel, 3, name);
    CloseUtils.writeString(parcel, 4, icon);
    CloseUtils.finishObjectHeader(p, parcel);
  }
}

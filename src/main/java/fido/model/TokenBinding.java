package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import parcelwriter.CloseUtils;

/**
 * Token binding state of the client connection: its status and the binding id.
 */
public final class TokenBinding extends ParcelableBase {

  /**
   * The Creator comes from CreatorFactory; this class only writes.
   */
  public static final Parcelable.Creator<TokenBinding> CREATOR = new CreatorFactory(0);

  public final String status;
  public final String id;

  public TokenBinding(String status, String id) {
    this.status = status;
    this.id = id;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // status goes out as field 2 and id as field 3. Both are strings, and the pair stays inside
    // one header.
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    CloseUtils.writeString(parcel, 2, status);
    CloseUtils.writeString(parcel, 3, id);
    CloseUtils.finishObjectHeader(p, parcel);
  }
}

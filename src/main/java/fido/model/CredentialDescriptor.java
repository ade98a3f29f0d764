package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import parcelable.ParcelableBase;

import java.util.List;

import app.overlay.MultiParcelCreator;
import parcelwriter.CloseUtils;

/**
 * Names an existing credential by type and id, with the transports that reach it.
 */
public final class CredentialDescriptor extends ParcelableBase {

  /**
   * The Creator comes from MultiParcelCreator; this class only writes. Its field numbers 2 to 4
   * must keep matching what that creator reads.
   */
  public static final Parcelable.Creator<CredentialDescriptor> CREATOR = new MultiParcelCreator(24);

  public final String type;
  public final byte[] id;
  public final List<Transport> transports;

  /**
   * The array and the list are kept as given, not copied, so later changes by the caller show
   * through.
   */
  public CredentialDescriptor(String type, byte[] id, List<Transport> transports) {
    this.type = type;
    this.id = id;
    this.transports = transports;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    CloseUtils.writeString(parcel, 2, type);
    CloseUtils.writeByteArray(parcel, 3, id);
    CloseUtils.writeTypedList(parcel, 4, transports);
    // The header handle p must be closed after the last field is written.
    CloseUtils.finishObjectHeader(p, parcel);
  }
}

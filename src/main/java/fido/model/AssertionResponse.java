package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import parcelwriter.CloseUtils;

/**
 * An authenticator's answer to a request to sign with a credential.
 */
public final class AssertionResponse extends ParcelableBase {

  /**
   * Kind 2 of CreatorFactory reads ids 2 to 6 back into this constructor, in this order.
   */
  public static final Parcelable.Creator<AssertionResponse> CREATOR = new CreatorFactory(2);

  public final byte[] keyHandle;
  public final byte[] clientDataJson;
  public final byte[] authenticatorData;
  public final byte[] signature;
  public final byte[] userHandle;

  public AssertionResponse(byte[] keyHandle, byte[] clientDataJson, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
    this.keyHandle = keyHandle;
    this.clientDataJson = clientDataJson;
    this.authenticatorData = authenticatorData;
    this.signature = signature;
    this.userHandle = userHandle;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Ids 2 to 6 must match what CreatorFactory reads for kind 2. Renumbering one breaks reading
    // the object back.
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    CloseUtils.writeByteArray(parcel, 2, keyHandle);
    CloseUtils.writeByteArray(parcel, 3, clientDataJson);
    CloseUtils.writeByteArray(parcel, 4, authenticatorData);
    CloseUtils.writeByteArray(parcel, 5, signature);
    CloseUtils.writeByteArray(parcel, 6, userHandle);
    CloseUtils.finishObjectHeader(p, parcel);
  }
}

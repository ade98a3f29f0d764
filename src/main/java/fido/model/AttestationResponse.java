package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import parcelwriter.CloseUtils;

/**
 * An authenticator's answer to a request to make a credential.
 */
public final class AttestationResponse extends ParcelableBase {

  /**
   * Kind 1 of CreatorFactory reads ids 2 to 4 as byte arrays into this constructor.
   */
  public static final Parcelable.Creator<AttestationResponse> CREATOR = new CreatorFactory(1);

  public final byte[] keyHandle;
  public final byte[] clientDataJson;
  public final byte[] attestationObject;

  public AttestationResponse(byte[] keyHandle, byte[] clientDataJson, byte[] attestationObject) {
    this.keyHandle = keyHandle;
    this.clientDataJson = clientDataJson;
    this.attestationObject = attestationObject;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Ids 2 to 4 must stay in step with what CreatorFactory reads for kind 1.
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    CloseUtils.writeByteArray(parcel, 2, keyHandle);
    CloseUtils.writeByteArray(parcel, 3, clientDataJson);
    CloseUtils.writeByteArray(parcel, 4, attestationObject);
    CloseUtils.finishObjectHeader(p, parcel);
  }
}
